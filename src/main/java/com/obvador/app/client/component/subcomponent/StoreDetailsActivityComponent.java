/*
 * AndroidInjector declaration for StoreDetailsActivity. The empty nested Builder narrows
 * AndroidInjector.Builder to that activity type.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.view.store.StoreDetailsActivity;

import dagger.android.AndroidInjector;

public interface StoreDetailsActivityComponent extends AndroidInjector<StoreDetailsActivity> {

    abstract class Builder extends AndroidInjector.Builder<StoreDetailsActivity> {
    }
}
