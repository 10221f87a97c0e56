/*
 * Exposes the CountryRegistry returned by AddAddressActivityComponent.checkoutService(), through a
 * Factory with no Provider inputs. Every get() calls checkoutService() again and throws
 * NullPointerException if it gives null.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.domain.repository.CountryRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressServiceFactory implements Factory<CountryRegistry> {
    private final AddAddressActivityComponent component;

    public AddressServiceFactory(final AddAddressActivityComponent component) {
        this.component = component;
    }

    public static AddressServiceFactory create(final AddAddressActivityComponent component) {
        return new AddressServiceFactory(component);

    }

    /**
     * Takes the component rather than a module; the whole lookup happens inside checkoutService().
     */
    public static CountryRegistry provideAddressService(final AddAddressActivityComponent component) {
        return Preconditions.checkNotNull(component.checkoutService(), "Cannot return null from a non-@Nullable @Provides method");

    }

    @Override
    public CountryRegistry get() {
        return provideAddressService(this.component);
    }
}
