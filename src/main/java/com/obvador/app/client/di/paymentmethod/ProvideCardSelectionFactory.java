/*
 * Offers only a static helper, with no Factory instance or get. It returns the given
 * CardSelectionViewModelImpl as a CardSelectionViewModel after passing it to the module's
 * provideCardSelector and discarding that result.
 */
package com.obvador.app.client.di.paymentmethod;

import com.obvador.app.client.view.checkout.paymentmethod.card.selection.CardSelectionViewModel;
import com.obvador.app.client.view.checkout.paymentmethod.card.selection.CardSelectionViewModelImpl;

import dagger.internal.Preconditions;

public final class ProvideCardSelectionFactory {
    public static CardSelectionViewModel provideCardSelection(PaymentMethodModule module, CardSelectionViewModelImpl presenterImpl) {
        // The binding returns the given instance itself
        module.provideCardSelector(presenterImpl);
        // A null argument reaches provideCardSelector first and only then throws
        // NullPointerException here.
        Preconditions.checkNotNull(presenterImpl, "Cannot return null from a non-@Nullable @Provides method");
        return (CardSelectionViewModel) presenterImpl;
    }
}
