/*
 * Binds DeliveryAddressSelectionActivity to a Dagger AndroidInjector. The nested Builder only
 * fixes the injected type and declares nothing of its own.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.client.view.checkout.deliveryaddress.DeliveryAddressSelectionActivity;

import dagger.android.AndroidInjector;

public interface DeliveryAddressSelectionActivityComponent extends AndroidInjector<DeliveryAddressSelectionActivity> {

    abstract class Builder extends AndroidInjector.Builder<DeliveryAddressSelectionActivity> {
    }
}
