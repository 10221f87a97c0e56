package app.menu

import android.view.Menu
import android.view.MenuItem

/**
 * Handler for main menu.
 */
interface MenuHandler {

  /**
   * Inflates menu.
   */
  fun inflateMenu(menu: Menu)

  /**
   * Triggered when a [MenuItem] is selected.
   */
  fun onMenuItemSelected(item: MenuItem): Boolean
}
