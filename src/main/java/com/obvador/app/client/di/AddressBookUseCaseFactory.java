/*
 * Supplies an AddressBookStateState for Dagger by returning the AddressBookStateBuilder its
 * provider yields. Each get hands that builder to the module's provideBasketModel, ignores what
 * that call returns, null-checks the builder and returns it unchanged.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.feature.address.form.AddressBookStateBuilder;
import com.obvador.app.platform.feature.address.form.AddressBookStateState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressBookUseCaseFactory implements Factory<AddressBookStateState> {
    private final AddCheckoutAddressActivityModule module;
    private final Provider<AddressBookStateBuilder> holderProvider;

    public AddressBookUseCaseFactory(final AddCheckoutAddressActivityModule module,
                                     final Provider<AddressBookStateBuilder> holderProvider) {
        this.module = module;
        this.holderProvider = holderProvider;
    }

    public static AddressBookUseCaseFactory create(final AddCheckoutAddressActivityModule module,
                                                   final Provider<AddressBookStateBuilder> holderProvider) {
        return new AddressBookUseCaseFactory(module, holderProvider);
    }

    /**
     * The parameter named checkoutDeliveryDataPresenter is the AddressBookStateBuilder from
     * holderProvider; it is both the module argument and the returned value.
     */
    public static AddressBookStateState provideAddressBookUseCase(AddCheckoutAddressActivityModule module, AddressBookStateBuilder checkoutDeliveryDataPresenter) {
        module.provideBasketModel(checkoutDeliveryDataPresenter);
        // Throws NullPointerException with this message when the provider gave null, after the
        // module call above has already happened.
        Preconditions.checkNotNull(checkoutDeliveryDataPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return checkoutDeliveryDataPresenter;
    }

    @Override
    public AddressBookStateState get() {
        return provideAddressBookUseCase(module, holderProvider.get());
    }
}
