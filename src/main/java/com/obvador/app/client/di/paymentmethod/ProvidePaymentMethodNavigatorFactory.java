/*
 * Provides a CheckoutOrder by passing the PaymentMethodSelectionActivity from its provider to the
 * module's provideMethodView. get resolves the activity each time and defers to the static
 * providePaymentMethodNavigator, which callers holding an activity can invoke directly.
 */
package com.obvador.app.client.di.paymentmethod;

import com.obvador.app.client.checkout.CheckoutOrder;
import com.obvador.app.client.view.checkout.paymentmethod.PaymentMethodSelectionActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePaymentMethodNavigatorFactory implements Factory<CheckoutOrder> {
    private final PaymentMethodModule module;
    private final Provider<PaymentMethodSelectionActivity> activityProvider;

    public ProvidePaymentMethodNavigatorFactory(PaymentMethodModule module, Provider<PaymentMethodSelectionActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public CheckoutOrder get() {
        return providePaymentMethodNavigator(this.module, this.activityProvider.get());
    }

    public static ProvidePaymentMethodNavigatorFactory create(PaymentMethodModule module, Provider<PaymentMethodSelectionActivity> activityProvider) {
        return new ProvidePaymentMethodNavigatorFactory(module, activityProvider);
    }

    public static CheckoutOrder providePaymentMethodNavigator(PaymentMethodModule module, PaymentMethodSelectionActivity activity) {
        // The module's result is what gets returned here, unlike the pass-through bindings; a null
        // result throws NullPointerException with this message instead of reaching the caller.
        return Preconditions.checkNotNull(module.provideMethodView(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
