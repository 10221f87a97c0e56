package com.obvador.app.client.di.factory.screen.checkout.payment.klarnaslice;

import com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.KlarnaSliceInstallmentsActivityNavigator;
import com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.KlarnaSliceInstallmentsNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory to provide the {@link KlarnaSliceInstallmentsNavigator}.
 */
public final class KlarnaSliceInstallmentsViewFactory
        implements Factory<KlarnaSliceInstallmentsNavigator> {

    // Module
    private final KlarnaSliceInInstallmentsPaymentModule module;

    // Provider of activity navigator
    private final Provider<KlarnaSliceInstallmentsActivityNavigator> activityNavigatorProvider;

    /**
     * Constructor.
     */
    public KlarnaSliceInstallmentsViewFactory(
            KlarnaSliceInInstallmentsPaymentModule module,
            Provider<KlarnaSliceInstallmentsActivityNavigator> activityNavigatorProvider) {
        this.module = module;
        this.activityNavigatorProvider = activityNavigatorProvider;
    }

    /**
     * Creates a new instance of this factory.
     *
     * @param module the module.
     * @param activityNavigatorProvider the activity navigator provider.
     * @return the new instance.
     */
    public static KlarnaSliceInstallmentsViewFactory create(
            KlarnaSliceInInstallmentsPaymentModule module,
            Provider<KlarnaSliceInstallmentsActivityNavigator> activityNavigatorProvider) {
        return new KlarnaSliceInstallmentsViewFactory(module, activityNavigatorProvider);
    }

    /**
     * Provides the instance.
     *
     * @param module the module.
     * @param activityNavigator the activity navigator.
     * @return the result.
     */
    public static KlarnaSliceInstallmentsNavigator provideInstallmentsView(
            KlarnaSliceInInstallmentsPaymentModule module,
            KlarnaSliceInstallmentsActivityNavigator activityNavigator) {
        // The module's provideInstallmentsNavigator is called, but its result is not used. The
        // activity navigator argument is returned instead, which requires it to be assignable to
        // KlarnaSliceInstallmentsNavigator.
        module.provideInstallmentsNavigator(activityNavigator);
        // Because the argument is what gets returned, the null check applies to it. A null from
        // the activity navigator provider throws NullPointerException here.
        Preconditions.checkNotNull(activityNavigator,
                "Cannot return null from a non-@Nullable @Provides method");
        return activityNavigator;
    }

    @Override
    public KlarnaSliceInstallmentsNavigator get() {
        // Each get() pulls a navigator from the provider. Whether it is the same instance each
        // time depends on that provider's scope.
        return provideInstallmentsView(module, activityNavigatorProvider.get());
    }
}
