package com.obvador.app.client.di.factory.screen.checkout.payment.klarnaslice;

import com.obvador.app.client.checkout.CheckoutOrder;
import com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.KlarnaSliceInInstallmentsPaymentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory to provide the {@link CheckoutOrder}.
 */
public final class KlarnaSliceActivityFactory implements Factory<CheckoutOrder> {
    // Module
    private final KlarnaSliceInInstallmentsPaymentModule module;

    // Provider of activity
    private final Provider<KlarnaSliceInInstallmentsPaymentActivity> activityProvider;

    /**
     * Constructor.
     */
    public KlarnaSliceActivityFactory(KlarnaSliceInInstallmentsPaymentModule module,
                                      Provider<KlarnaSliceInInstallmentsPaymentActivity> activityProvider) {
        this.module = module;
        // The activity is held as a Provider and resolved only inside get(), so building this
        // factory does not need the activity yet.
        this.activityProvider = activityProvider;
    }

    /**
     * Creates a new instance of this factory.
     *
     * @param module the module.
     * @param activityProvider the activity provider.
     * @return the new instance.
     */
    public static KlarnaSliceActivityFactory create(
            KlarnaSliceInInstallmentsPaymentModule module,
            Provider<KlarnaSliceInInstallmentsPaymentActivity> activityProvider) {
        return new KlarnaSliceActivityFactory(module, activityProvider);
    }

    /**
     * Provides the instance.
     *
     * @param module the module.
     * @param activity the activity.
     * @return the result.
     */
    public static CheckoutOrder provideKlarnaSliceActivity(
            KlarnaSliceInInstallmentsPaymentModule module,
            KlarnaSliceInInstallmentsPaymentActivity activity) {
        // The module's provideSliceRouter builds the CheckoutOrder from the given activity. A null
        // result is rejected on the next line with NullPointerException.
        CheckoutOrder result = module.provideSliceRouter(activity);
        Preconditions.checkNotNull(result,
                "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public CheckoutOrder get() {
        // Every get() resolves the activity provider again and builds a new result. Nothing is
        // cached here.
        return provideKlarnaSliceActivity(module, activityProvider.get());
    }
}
