/*
 * Declares the AndroidInjector for FavouriteStoreActivity. The empty nested Builder narrows
 * AndroidInjector.Builder to that activity.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.view.store.FavouriteStoreActivity;

import dagger.android.AndroidInjector;

public interface FavouriteStoreActivityComponent extends AndroidInjector<FavouriteStoreActivity> {

    abstract class Builder extends AndroidInjector.Builder<FavouriteStoreActivity> {
    }
}
