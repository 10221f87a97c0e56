/*
 * Supplies a CheckoutOrder for Dagger by asking
 * CheckoutConfirmationModule.provideConfirmationState for one, built from the
 * CheckoutConfirmationActivity its provider returns. The activity is fetched again on each get, so
 * each order is built from whatever activity the provider gives at that call.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.checkout.CheckoutOrder;
import com.obvador.app.client.view.checkout.confirmation.CheckoutConfirmationActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutConfirmationPresenterFactory implements Factory<CheckoutOrder> {
    private final CheckoutConfirmationModule module;
    private final Provider<CheckoutConfirmationActivity> activityProvider;

    public CheckoutConfirmationPresenterFactory(final CheckoutConfirmationModule module,
                                                final Provider<CheckoutConfirmationActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static CheckoutConfirmationPresenterFactory create(final CheckoutConfirmationModule module,
                                                              final Provider<CheckoutConfirmationActivity> activityProvider) {
        return new CheckoutConfirmationPresenterFactory(module, activityProvider);
    }

    /**
     * Unlike the binding factories, this returns whatever the module builds, not the argument
     * passed in.
     */
    public static CheckoutOrder provideCheckoutConfirmationPresenter(CheckoutConfirmationModule module, CheckoutConfirmationActivity activity) {
        // A null CheckoutOrder from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideConfirmationState(activity),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CheckoutOrder get() {
        return provideCheckoutConfirmationPresenter(module, activityProvider.get());
    }
}
