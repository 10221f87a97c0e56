/*
 * AndroidInjector for USAddAddressActivity, which is named by its full package path in both the
 * interface and the Builder. The nested Builder declares no members.
 */
package com.obvador.app.client.component.subcomponent;

import dagger.android.AndroidInjector;

public interface USAddAddressActivityComponent extends AndroidInjector<com.obvador.app.platform.presentation.addressBook.view.USAddAddressActivity> {

    abstract class Builder extends AndroidInjector.Builder<com.obvador.app.platform.presentation.addressBook.view.USAddAddressActivity> {
    }
}
