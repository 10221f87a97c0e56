/*
 * Binds AddAddressActivity to a Dagger AndroidInjector, whose inject call performs its member
 * injection. The nested Builder declares nothing of its own.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.presentation.addressBook.view.AddAddressActivity;

import dagger.android.AndroidInjector;

public interface AddAddressActivityComponent extends AndroidInjector<AddAddressActivity> {

    abstract class Builder extends AndroidInjector.Builder<AddAddressActivity> {
    }
}
