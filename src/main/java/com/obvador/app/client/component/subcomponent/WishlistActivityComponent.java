/*
 * AndroidInjector for MissguidedWishlistActivity, whose inject call performs member injection. The
 * nested Builder declares nothing of its own.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.client.view.wishlist.MissguidedWishlistActivity;

import dagger.android.AndroidInjector;

public interface WishlistActivityComponent extends AndroidInjector<MissguidedWishlistActivity> {

    abstract class Builder extends AndroidInjector.Builder<MissguidedWishlistActivity>  {
    }
}
