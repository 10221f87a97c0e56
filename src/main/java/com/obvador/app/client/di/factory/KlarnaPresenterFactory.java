/*
 * Builds the address navigator from the address activity. get() takes the activity from its
 * provider, and the static method returns what the module's navigator method builds from it. The
 * module's return value is the result, so the module picks the concrete navigator. The factory
 * stores only the module and the activity provider.
 */
package com.obvador.app.client.di.factory;

import com.obvador.app.client.view.checkout.paymentmethod.klarna.KlarnaAddressActivity;
import com.obvador.app.client.view.checkout.paymentmethod.klarna.KlarnaAddressNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KlarnaPresenterFactory implements Factory<KlarnaAddressNavigator> {
    private final KlarnaAddressModule checkoutModule;

    /**
     * Queried on each get(), so every navigator is made for the activity current at that call.
     */
    private final Provider<KlarnaAddressActivity> activityProvider;

    public KlarnaPresenterFactory(KlarnaAddressModule checkoutModule,
            Provider<KlarnaAddressActivity> activityProvider) {
        this.checkoutModule = checkoutModule;
        this.activityProvider = activityProvider;
    }

    public static KlarnaPresenterFactory create(KlarnaAddressModule checkoutModule,
            Provider<KlarnaAddressActivity> activityProvider) {
        return new KlarnaPresenterFactory(checkoutModule, activityProvider);
    }

    public static KlarnaAddressNavigator provideKlarnaPresenter(KlarnaAddressModule instance,
            KlarnaAddressActivity activity) {
        // A null from the module throws NullPointerException with this message instead of being
        // injected.
        return Preconditions.checkNotNull(instance.provideKlarnaNavigator(activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public KlarnaAddressNavigator get() {
        // The activity is fetched before the module is called, so a failure inside the provider
        // stops the call before the module is reached.
        return provideKlarnaPresenter(checkoutModule, activityProvider.get());
    }
}
