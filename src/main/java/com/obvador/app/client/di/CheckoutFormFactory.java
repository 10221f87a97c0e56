package com.obvador.app.client.di;

import com.obvador.app.client.view.checkout.AddressFieldsViewModelImpl;
import com.obvador.app.client.view.checkout.AddressFieldsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory to build {@link AddressFieldsViewModel}.
 *
 */
public abstract class CheckoutFormFactory implements Factory<AddressFieldsViewModel> {

    /**
     * This class holds only this static method. The module's output is ignored. addressFieldsModel
     * is null-checked after the module call and must itself be an AddressFieldsViewModel.
     */
    public static AddressFieldsViewModel provideAddressFieldsViewModel(CheckoutModule module, AddressFieldsViewModelImpl addressFieldsModel) {
        // The module hands back its argument, so the argument itself is provided.
        module.addressFields(addressFieldsModel);
        Preconditions.checkNotNull(addressFieldsModel, "Cannot return null from a non-@Nullable @Provides method");
        return (AddressFieldsViewModel) addressFieldsModel;
    }
}
