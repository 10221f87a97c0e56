/*
 * Supplies a CheckoutOrder for the payment screen. get() takes the payment activity from its
 * provider, and the static method returns whatever the module's router method builds from that
 * activity. Nothing is cached in the factory, so each get() asks the module again.
 */
package com.obvador.app.client.di.factory;

import com.obvador.app.client.checkout.CheckoutOrder;
import com.obvador.app.client.view.checkout.paymentmethod.klarna.KlarnaPaymentActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KlarnaPaymentNavigatorFactory implements Factory<CheckoutOrder> {
    private final KlarnaPaymentModule appModule;

    /**
     * A provider rather than an activity, so the activity is looked up per call and not fixed at
     * construction.
     */
    private final Provider<KlarnaPaymentActivity> activityProvider;

    public KlarnaPaymentNavigatorFactory(KlarnaPaymentModule appModule,
            Provider<KlarnaPaymentActivity> activityProvider) {
        this.appModule = appModule;
        this.activityProvider = activityProvider;
    }

    public static KlarnaPaymentNavigatorFactory create(KlarnaPaymentModule appModule,
            Provider<KlarnaPaymentActivity> activityProvider) {
        return new KlarnaPaymentNavigatorFactory(appModule, activityProvider);
    }

    public static CheckoutOrder provideKlarnaPaymentNavigator(KlarnaPaymentModule instance,
            KlarnaPaymentActivity activity) {
        // Unlike the factories that return their argument, the result here is the module's return
        // value, and a null from it throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideKlarnaRouter(activity), "Cannot return null from a"
                + " non-@Nullable @Provides method");
    }

    @Override
    public CheckoutOrder get() {
        return provideKlarnaPaymentNavigator(appModule, activityProvider.get());
    }
}
