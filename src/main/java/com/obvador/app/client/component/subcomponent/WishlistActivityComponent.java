package com.obvador.app.client.component.subcomponent;

import com.obvador.app.client.view.wishlist.MissguidedWishlistActivity;

import i.b.b;

/**
 * Typed for MissguidedWishlistActivity; the Builder's type argument must stay the same.
 */
public interface WishlistActivityComponent extends b<MissguidedWishlistActivity> {

    abstract class Builder extends b.a<MissguidedWishlistActivity>  {
    }
}
