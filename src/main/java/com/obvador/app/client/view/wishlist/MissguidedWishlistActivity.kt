package com.obvador.app.client.view.wishlist

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.presentation.wishlist.view.WishListActivity
import app.menu.MenuHandler
import javax.inject.Inject

/**
 * Wishlist activity that adds the navigation menu and hides the wishlist action.
 */
class MissguidedWishlistActivity : WishListActivity() {

    @Inject
    lateinit var menuNavigationView: MenuHandler

    /**
     * Inflate the navigation menu and hide the wishlist action, as this screen is the wishlist.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate first, since the lookup on the next line only finds items this menu handler
        // added; if the menu has no wishlist item, the safe call skips hiding.
        menuNavigationView.inflateMenu(menu)
        menu.findItem(R.id.action_wishlist)?.isVisible = false
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The base activity gets the first chance at each item; only items it does not handle go
        // to the menu handler.
        return if (!super.onOptionsItemSelected(item)) {
            menuNavigationView.onMenuItemSelected(item)
        } else true
    }

    /**
     * Launcher for create the intent to launch this activity.
     */
    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, MissguidedWishlistActivity::class.java)
        }
    }
}
