/*
 * Holds one static helper that passes a RepositoryModel to the module's provideCheckoutPresenter
 * and discards that call's result. It then rejects null and returns the same RepositoryModel as
 * the CheckoutFormViewModel.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.view.checkout.CheckoutFormViewModel;
import com.obvador.app.client.view.checkout.RepositoryModel;

import dagger.internal.Preconditions;

public final class CheckoutPresenterFactory {

    public static CheckoutFormViewModel provideCheckoutPresenter(AddCheckoutAddressActivityModule inputs, RepositoryModel presenter) {
        inputs.provideCheckoutPresenter(presenter);
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
