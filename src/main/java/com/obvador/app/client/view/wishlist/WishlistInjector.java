/*
 * Assigns the given MenuHandler to the activity's menuNavigationView field.
 */
package com.obvador.app.client.view.wishlist;

public final class WishlistInjector {
    public static void injectRepository(MissguidedWishlistActivity target, app.menu.MenuHandler repository) {
        target.menuNavigationView = repository;
    }
}
