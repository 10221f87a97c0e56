/*
 * Stateless singleton factory: getInstance() always returns the one static instance, while each
 * get() constructs a fresh AddressMapper with no arguments.
 */
package com.obvador.app.braintree.payment.address;

import dagger.internal.Factory;

public final class DefaultConfigFactory implements Factory<AddressMapper> {
    private static final DefaultConfigFactory INSTANCE = new DefaultConfigFactory();

    public static DefaultConfigFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public AddressMapper get() {
        return new AddressMapper();
    }
}
