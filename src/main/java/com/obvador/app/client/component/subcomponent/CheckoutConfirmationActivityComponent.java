/*
 * AndroidInjector for CheckoutConfirmationActivity. The nested Builder is empty and only sets the
 * injected type on AndroidInjector.Builder.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.client.view.checkout.confirmation.CheckoutConfirmationActivity;

import dagger.android.AndroidInjector;

public interface CheckoutConfirmationActivityComponent extends AndroidInjector<CheckoutConfirmationActivity> {

    abstract class Builder extends AndroidInjector.Builder<CheckoutConfirmationActivity> {
    }
}
