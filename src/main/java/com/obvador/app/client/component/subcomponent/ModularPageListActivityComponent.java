/*
 * Declares the AndroidInjector for ModularPageListActivity. The nested abstract Builder only
 * narrows AndroidInjector.Builder to that activity type.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.view.page.ModularPageListActivity;

import dagger.android.AndroidInjector;

public interface ModularPageListActivityComponent extends AndroidInjector<ModularPageListActivity> {

    abstract class Builder extends AndroidInjector.Builder<ModularPageListActivity> {
    }
}
