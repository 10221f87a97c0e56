/*
 * Maps navigation menu item ids to Navigator calls and reports whether the click was consumed.
 */
package com.obvador.app.platform.view.base

import android.view.MenuItem
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.shared.presentation.NavigationResourceIds

class NavigationMenuClickHandler(private val navigator: Navigator) : OnNavigationItemSelectedListener {

    /**
     * Each of the eight matched ids calls its Navigator method and then reaches the final return
     * true; any other id leaves through the else branch with false, so the click stays unhandled.
     */
    override fun onItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // android.R.id.home is the toolbar's up button, so it maps to back navigation.
            android.R.id.home ->
                navigator.navigateBack()
            NavigationResourceIds.action_home ->
                navigator.openHome()
            NavigationResourceIds.action_search ->
                navigator.openSearch()
            NavigationResourceIds.action_scan ->
                navigator.openScanner()
            NavigationResourceIds.action_mystore ->
                navigator.openMyStore()
            // The store finder is the only destination opened with an argument, with tracking
            // turned on.
            NavigationResourceIds.action_find_store ->
                navigator.openStoreFinder(enableTracking = true)
            NavigationResourceIds.action_more_pages ->
                navigator.openMorePages()
            NavigationResourceIds.action_my_account ->
                navigator.openMyAccount()
            else ->
                return false
        }
        return true
    }
}
