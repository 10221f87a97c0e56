/*
 * NavigationAction bound at construction to a page id and title, which navigate forwards unchanged
 * to Navigator.navigateToPage.
 */
package com.obvador.app.platform.view.modularPDP

import com.obvador.app.platform.navigation.Navigator

/*
 * Action to navigate a page
 */
class NavigateToPageAction(
    private val navigator: Navigator,
    private val pageId: Int,
    private val pageTitle: String
) : NavigationAction {

    override fun navigate() {
        navigator.navigateToPage(pageId, pageTitle)
    }
}
