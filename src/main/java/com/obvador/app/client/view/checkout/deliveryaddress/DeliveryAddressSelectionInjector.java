package com.obvador.app.client.view.checkout.deliveryaddress;

import androidx.fragment.app.Fragment;

import com.obvador.app.client.view.checkout.addresses.AddressNavigator;

import dagger.android.DispatchingAndroidInjector;

/**
 * Injector for the delivery address selection activity.
 */
public final class DeliveryAddressSelectionInjector {

    /**
     * Method that injects the fragment injector of an activity.
     *
     * @param deliveryAddressSelectionActivity {@link DeliveryAddressSelectionActivity}.
     * @param addressNavigator                 injector of {@link Fragment}s.
     */
    public static void injectNavigator(DeliveryAddressSelectionActivity deliveryAddressSelectionActivity,
                                       DispatchingAndroidInjector<Object> addressNavigator) {
        // The activity field is assigned directly, so it must stay visible within this package; a
        // second call overwrites the previous injector.
        deliveryAddressSelectionActivity.fragmentDispatchingAndroidInjector = addressNavigator;
    }

    /**
     * Method that injects the address navigator of an activity.
     *
     * @param addressActivity {@link DeliveryAddressSelectionActivity}.
     * @param addressNavigator     {@link AddressNavigator}.
     */
    public static void injectAddressPresenter(DeliveryAddressSelectionActivity addressActivity,
                                              AddressNavigator addressNavigator) {
        // This touches a different field from injectNavigator, so the two calls may run in either
        // order; null is stored unchanged.
        addressActivity.navigator = addressNavigator;
    }
}
