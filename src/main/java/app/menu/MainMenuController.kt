/*
 * Fills the main bottom-navigation menu and forwards item clicks. inflateMenu inflates the menu
 * resource through the context's fragment activity and tints the home and search icons with the
 * top bar label color. It then tints the bag icon inside the bag item's action view and hands that
 * view to the cart badge view. Item selections go straight to the navigation listener.
 */
package app.menu

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import cart.badge.view.CartBadgeView
import com.obvador.app.platform.shared.presentation.ColorResourceIds
import com.obvador.app.platform.shared.presentation.DrawableResourceIds
import com.obvador.app.platform.shared.presentation.MenuResourceIds
import com.obvador.app.platform.shared.presentation.NavigationResourceIds
import com.obvador.app.platform.view.base.OnNavigationItemSelectedListener
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.core.ui.getTintedDrawable

class MainMenuController(
    private val context: Context,
    private val cartBadgeView: CartBadgeView,
    private val menuHandler: OnNavigationItemSelectedListener
) : MenuHandler {

    private fun setupBagBadge(menu: Menu) {
        // Throws if the inflated menu has no bag item or that item has no action view.
        val actionView = menu.findItem(NavigationResourceIds.action_bag).actionView!!
        val badgeIcon = actionView.findViewById<ImageView>(NavigationResourceIds.actionbar_bag_count_icon)!!
        badgeIcon.setImageDrawable(context.getTintedDrawable(DrawableResourceIds.action_button_bag,
                ColorResourceIds.color_label_top_bar))
        this.cartBadgeView.setActionView(actionView)
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean = menuHandler.onItemSelected(item)

    override fun inflateMenu(menu: Menu) {
        context.getFragmentActivity().menuInflater.inflate(MenuResourceIds.main_bottom_navigation, menu)
        // Icon and badge setup must follow inflation, since findItem only sees inflated items.
        setupIcons(menu)
        setupBagBadge(menu)
    }

    private fun setupIcons(menu: Menu) {
        menu.findItem(NavigationResourceIds.action_home).icon = context.getTintedDrawable(DrawableResourceIds.action_button_home,
                ColorResourceIds.color_label_top_bar)
        menu.findItem(NavigationResourceIds.action_search).icon = context.getTintedDrawable(DrawableResourceIds.action_button_search,
                ColorResourceIds.color_label_top_bar)
    }

}
