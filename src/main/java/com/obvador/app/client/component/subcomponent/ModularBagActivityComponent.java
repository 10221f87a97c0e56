/*
 * AndroidInjector for the platform ModularBagActivity, which is named by its full package path
 * instead of an import. The nested Builder is empty.
 */
package com.obvador.app.client.component.subcomponent;

import dagger.android.AndroidInjector;

public interface ModularBagActivityComponent extends AndroidInjector<com.obvador.app.platform.view.modularBag.ModularBagActivity> {

    abstract class Builder extends AndroidInjector.Builder<com.obvador.app.platform.view.modularBag.ModularBagActivity> {
    }
}
