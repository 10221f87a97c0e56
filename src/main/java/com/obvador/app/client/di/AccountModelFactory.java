/*
 * Supplies an AccountModel through Dagger's Factory interface by taking an AccountModelImpl from
 * its provider and returning that same object as the AccountModel. Each request also calls the
 * module's bindAccountModel with it, and the return value of that call is not used.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.data.service.model.AccountModel;
import com.obvador.app.platform.data.service.model.AccountModelImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory Dagger2 to bind class {@link AccountModel}.
 */
public final class AccountModelFactory implements Factory<AccountModel> {
    private final ModularBagActivityModule module;
    private final Provider<AccountModelImpl> presenterProvider;

    public AccountModelFactory(
            final ModularBagActivityModule module,
            final Provider<AccountModelImpl> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static AccountModelFactory create(final ModularBagActivityModule module,
                                             final Provider<AccountModelImpl> presenterProvider) {
        return new AccountModelFactory(module, presenterProvider);
    }

    /**
     * The instance handed in is the instance returned, so the result is exactly what the
     * AccountModelImpl provider supplied.
     */
    public static AccountModel provideAccountModel(
            final ModularBagActivityModule module,
            final AccountModelImpl presenter) {
        module.bindAccountModel(presenter);
        // Throws NullPointerException with this message when the provider yielded null, so callers
        // of get never receive null.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override
    public AccountModel get() {
        return provideAccountModel(module, presenterProvider.get());
    }
}
