/*
 * Turns an EventSource into the EventSink binding through AddressBookActivityModule.bindEventSink,
 * the module CheckoutServiceFactory also uses. On each call, get() resolves the EventSource from
 * its Provider and passes it in. It throws NullPointerException if the module returns null.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.event.EventSink;
import com.obvador.app.platform.event.EventSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionFactory implements Factory<EventSink> {
    private final AddressBookActivityModule module;
    private final Provider<EventSource> provider;

    public SessionFactory(final AddressBookActivityModule module, final Provider<EventSource> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static SessionFactory create(final AddressBookActivityModule module, final Provider<EventSource> provider) {
        return new SessionFactory(module, provider);
    }

    /**
     * Static entry for callers that already hold an EventSource; it applies the same null check.
     */
    public static EventSink provideSession(final AddressBookActivityModule module, final EventSource eventSource) {
        return Preconditions.checkNotNull(module.bindEventSink(eventSource), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EventSink get() {
        return provideSession(this.module, this.provider.get());
    }
}
