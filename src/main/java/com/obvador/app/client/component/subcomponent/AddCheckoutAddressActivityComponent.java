/*
 * Binds MissguidedAddCheckoutAddressActivity to a Dagger AndroidInjector that performs its member
 * injection. The abstract nested Builder only fixes the type argument.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.client.view.checkout.MissguidedAddCheckoutAddressActivity;

import dagger.android.AndroidInjector;

public interface AddCheckoutAddressActivityComponent extends AndroidInjector<MissguidedAddCheckoutAddressActivity> {

    abstract class Builder extends AndroidInjector.Builder<MissguidedAddCheckoutAddressActivity> {
    }
}
