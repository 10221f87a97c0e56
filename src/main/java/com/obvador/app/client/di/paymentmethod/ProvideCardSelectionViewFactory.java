/*
 * Returns the given CardSelectionNavigatorImpl itself as a CardSelectionNavigator through one
 * static helper. There is no Factory instance, so callers pass the implementation in directly.
 */
package com.obvador.app.client.di.paymentmethod;

import com.obvador.app.client.view.checkout.paymentmethod.card.selection.CardSelectionNavigator;
import com.obvador.app.client.view.checkout.paymentmethod.card.selection.CardSelectionNavigatorImpl;

import dagger.internal.Preconditions;

public final class ProvideCardSelectionViewFactory {
    public static CardSelectionNavigator provideCardSelectionView(PaymentMethodModule module, CardSelectionNavigatorImpl navigatorImpl) {
        // The binding returns the given instance itself
        module.provideCardNavigator(navigatorImpl);
        // Only the argument is checked, not the ignored result of provideCardNavigator; null
        // throws NullPointerException.
        Preconditions.checkNotNull(navigatorImpl, "Cannot return null from a non-@Nullable @Provides method");
        return (CardSelectionNavigator) navigatorImpl;
    }
}
