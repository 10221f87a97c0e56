/*
 * AndroidInjector for KlarnaAddressActivity, whose inject call performs member injection. The
 * nested Builder declares no members of its own.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.client.view.checkout.paymentmethod.klarna.KlarnaAddressActivity;

import dagger.android.AndroidInjector;

public interface KlarnaAddressActivityComponent extends AndroidInjector<KlarnaAddressActivity> {

    abstract class Builder extends AndroidInjector.Builder<KlarnaAddressActivity> {
    }
}
