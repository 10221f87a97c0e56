/*
 * Builds an AddressSelectionModel from the address activity. get() pulls the activity from its
 * provider, and the static method asks the module to build the model from it. The object returned
 * is whatever the module produces, so the module decides the concrete type and whether a new
 * object is made. The factory itself stores only the module and the provider.
 */
package com.obvador.app.client.di.factory;

import com.obvador.app.client.checkout.flow.address.AddressSelectionModel;
import com.obvador.app.client.view.checkout.paymentmethod.klarna.KlarnaAddressActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KlarnaAddressNavigatorFactory implements Factory<AddressSelectionModel> {
    private final KlarnaAddressModule checkoutModule;

    /**
     * Read again on every get(), so each model is built against whatever activity the provider
     * supplies at that moment.
     */
    private final Provider<KlarnaAddressActivity> activityProvider;

    public KlarnaAddressNavigatorFactory(KlarnaAddressModule checkoutModule,
            Provider<KlarnaAddressActivity> activityProvider) {
        this.checkoutModule = checkoutModule;
        this.activityProvider = activityProvider;
    }

    public static KlarnaAddressNavigatorFactory create(KlarnaAddressModule checkoutModule,
            Provider<KlarnaAddressActivity> activityProvider) {
        return new KlarnaAddressNavigatorFactory(checkoutModule, activityProvider);
    }

    public static AddressSelectionModel provideKlarnaAddressNavigator(
            KlarnaAddressModule instance, KlarnaAddressActivity activity) {
        // A null from the module is turned into a NullPointerException with this message instead
        // of being injected.
        return Preconditions.checkNotNull(instance.provideKlarnaAddressForm(activity), "Cannot return null from a"
                + " non-@Nullable @Provides method");
    }

    @Override
    public AddressSelectionModel get() {
        return provideKlarnaAddressNavigator(checkoutModule, activityProvider.get());
    }
}
