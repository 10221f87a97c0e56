/*
 * Declares an Android injector for DeliveryOptionSelectionFragment, with a nested abstract builder
 * that adds nothing to AndroidInjector.Builder.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.view.checkout.deliveryoption.DeliveryOptionSelectionFragment;

import dagger.android.AndroidInjector;

public interface CheckoutComponent extends AndroidInjector<DeliveryOptionSelectionFragment> {

  abstract class Builder extends AndroidInjector.Builder<DeliveryOptionSelectionFragment> {}
}
