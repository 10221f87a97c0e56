/*
 * Supplies an AccountRepository2 by calling provideCartService on AddCheckoutAddressActivityModule
 * each time get() runs, with no caching in this class.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.domain.repository.AccountRepository2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory to build {@link AccountRepository2}.
 *
 */
public final class CurrencyFactory implements Factory<AccountRepository2> {

    private final AddCheckoutAddressActivityModule module;

    public CurrencyFactory(AddCheckoutAddressActivityModule module) {
        this.module = module;
    }

    public static CurrencyFactory create(AddCheckoutAddressActivityModule module) {
        return new CurrencyFactory(module);
    }

    public static AccountRepository2 provideCartService(AddCheckoutAddressActivityModule module) {
        // checkNotNull turns a null module result into a NullPointerException carrying this
        // message rather than letting null reach the injection site.
        return (AccountRepository2) Preconditions.checkNotNull(module.provideCartService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AccountRepository2 get() {
        return provideCartService(this.module);
    }
}
