/*
 * AndroidInjector for USEditAddressActivity, which is referenced by its full package path instead
 * of an import. The nested abstract Builder declares no members.
 */
package com.obvador.app.client.component.subcomponent;

import dagger.android.AndroidInjector;

public interface USEditAddressActivityComponent extends AndroidInjector<com.obvador.app.platform.presentation.addressBook.view.USEditAddressActivity> {

    abstract class Builder extends AndroidInjector.Builder<com.obvador.app.platform.presentation.addressBook.view.USEditAddressActivity> {
    }
}
