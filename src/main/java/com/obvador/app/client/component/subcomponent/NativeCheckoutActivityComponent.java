/*
 * Binds NativeCheckoutActivity to a Dagger AndroidInjector. The nested Builder declares nothing
 * beyond the members it inherits.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.client.view.checkout.NativeCheckoutActivity;

import dagger.android.AndroidInjector;

public interface NativeCheckoutActivityComponent extends AndroidInjector<NativeCheckoutActivity>  {

    abstract class Builder extends AndroidInjector.Builder<NativeCheckoutActivity> {
    }
}
