/*
 * Singleton Dagger factory whose get() builds a new DefaultPlpViewFactory on every call, with no
 * dependencies.
 */
package com.obvador.app.client.factory;

import dagger.internal.Factory;

public final class ClientFactory implements Factory<DefaultPlpViewFactory> {
    private static final ClientFactory INSTANCE = new ClientFactory();

    public static ClientFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public DefaultPlpViewFactory get() {
        return new DefaultPlpViewFactory();
    }
}
