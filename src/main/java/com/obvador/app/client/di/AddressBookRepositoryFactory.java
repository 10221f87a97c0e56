/*
 * Supplies a CountryPickerViewModel for Dagger by taking an AddressCountryPickerViewModel from its
 * provider and returning it unchanged. Each get also passes the instance to the module's
 * provideAddressBookView, whose return value is not used, so the result is always the object the
 * provider handed over.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.presentation.addressBook.factories.AddressCountryPickerViewModel;
import com.obvador.app.platform.feature.address.form.CountryPickerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory Dagger2 to bind class {@link CountryPickerViewModel}.
 */
public final class AddressBookRepositoryFactory implements Factory<CountryPickerViewModel> {
    private final AddCheckoutAddressActivityModule module;
    private final Provider<AddressCountryPickerViewModel> presenterProvider;

    public AddressBookRepositoryFactory(
            final AddCheckoutAddressActivityModule module,
            final Provider<AddressCountryPickerViewModel> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static AddressBookRepositoryFactory create(final AddCheckoutAddressActivityModule module,
                                                      final Provider<AddressCountryPickerViewModel> presenterProvider) {
        return new AddressBookRepositoryFactory(module, presenterProvider);
    }

    /**
     * Static form of the provision. Callers holding a ready AddressCountryPickerViewModel can use
     * it directly and get the same object back.
     */
    public static CountryPickerViewModel provideAddressBookRepository(
            final AddCheckoutAddressActivityModule module,
            final AddressCountryPickerViewModel presenter) {
        module.provideAddressBookView(presenter);
        // The null check runs after the module call, so the module sees the value even when it is
        // null, and only then does this throw NullPointerException.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override
    public CountryPickerViewModel get() {
        return provideAddressBookRepository(module, presenterProvider.get());
    }
}
