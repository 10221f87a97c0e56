package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.view.store.FavouriteStoreActivity;

import i.b.b;

/**
 * Keyed to FavouriteStoreActivity; the nested Builder must use the same activity.
 */
public interface FavouriteStoreActivityComponent extends b<FavouriteStoreActivity> {

    abstract class Builder extends b.a<FavouriteStoreActivity> {
    }
}
