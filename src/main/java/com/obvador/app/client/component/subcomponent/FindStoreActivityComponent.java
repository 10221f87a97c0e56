/*
 * AndroidInjector declaration for FindStoreActivity. The nested Builder is empty and only fixes
 * the type argument.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.view.store.FindStoreActivity;

import dagger.android.AndroidInjector;

public interface FindStoreActivityComponent extends AndroidInjector<FindStoreActivity> {

    abstract class Builder extends AndroidInjector.Builder<FindStoreActivity> {
    }
}
