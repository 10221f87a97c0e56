/*
 * Declares the AndroidInjector for CheckoutV2Activity. The empty nested Builder narrows
 * AndroidInjector.Builder to that activity.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.view.checkout.CheckoutV2Activity;

import dagger.android.AndroidInjector;

public interface CheckoutV2ActivityComponent extends AndroidInjector<CheckoutV2Activity> {

    abstract class Builder extends AndroidInjector.Builder<CheckoutV2Activity> {
    }
}
