package com.obvador.app.client.di;

import com.obvador.app.client.view.checkout.AddressSelectionViewModelImpl;
import com.obvador.app.client.view.checkout.AddressSelectionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory to build {@link AddressSelectionViewModel}.
 *
 */
public abstract class CheckoutViewFactory3 implements Factory<AddressSelectionViewModel> {

    /**
     * This class holds only this static method. The module's output is ignored.
     * addressSelectionModel is null-checked after the module call and must itself be an
     * AddressSelectionViewModel.
     */
    public static AddressSelectionViewModel provideAddressSelectionViewModel(CheckoutModule module, AddressSelectionViewModelImpl addressSelectionModel) {
        // The module hands back its argument, so the argument itself is provided.
        module.addressSelection(addressSelectionModel);
        Preconditions.checkNotNull(addressSelectionModel, "Cannot return null from a non-@Nullable @Provides method");
        return (AddressSelectionViewModel) addressSelectionModel;
    }
}
