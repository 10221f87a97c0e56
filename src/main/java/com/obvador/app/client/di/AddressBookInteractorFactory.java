/*
 * Supplies an AddAddressViewModel for Dagger by taking an AddAddressViewModelImpl from its
 * provider and returning that same instance. On each get the module's bindAddressBookPresenter is
 * called with it. That method returns its argument, so ignoring the call's result loses nothing.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.presentation.addressBook.factories.AddAddressViewModelImpl;
import com.obvador.app.platform.feature.address.form.AddAddressViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory Dagger2 to bind class {@link AddAddressViewModel}.
 */
public final class AddressBookInteractorFactory implements Factory<AddAddressViewModel> {
    private final AddAddressActivityComponent module;
    private final Provider<AddAddressViewModelImpl> presenterProvider;

    public AddressBookInteractorFactory(
            final AddAddressActivityComponent module,
            final Provider<AddAddressViewModelImpl> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static AddressBookInteractorFactory create(final AddAddressActivityComponent module,
                                                      final Provider<AddAddressViewModelImpl> presenterProvider) {
        return new AddressBookInteractorFactory(module, presenterProvider);
    }

    /**
     * Returns the presenter passed in rather than a new object, so the result is exactly what the
     * provider supplied.
     */
    public static AddAddressViewModel provideAddressBookInteractor(
            final AddAddressActivityComponent module,
            final AddAddressViewModelImpl presenter) {
        module.bindAddressBookPresenter(presenter);
        // Fails with NullPointerException if the provider gave null.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override
    public AddAddressViewModel get() {
        return provideAddressBookInteractor(module, presenterProvider.get());
    }
}
