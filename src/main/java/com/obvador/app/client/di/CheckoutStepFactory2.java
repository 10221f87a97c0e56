package com.obvador.app.client.di;

import com.obvador.app.client.view.checkout.CheckoutAddAddressViewModel;
import com.obvador.app.platform.feature.address.form.AddAddressViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory to build {@link AddAddressViewModel}.
 *
 */
public abstract class CheckoutStepFactory2 implements Factory<AddAddressViewModel> {

    /**
     * This class holds only this static method. The module's output is ignored.
     * checkoutAddAddressViewModel is null-checked after the module call and must itself be an
     * AddAddressViewModel.
     */
    public static AddAddressViewModel provideCheckoutView(AddCheckoutAddressActivityModule module, CheckoutAddAddressViewModel checkoutAddAddressViewModel) {
        // The module hands back its argument, so the argument itself is provided.
        module.provideCheckoutView(checkoutAddAddressViewModel);
        Preconditions.checkNotNull(checkoutAddAddressViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return (AddAddressViewModel) checkoutAddAddressViewModel;
    }
}
