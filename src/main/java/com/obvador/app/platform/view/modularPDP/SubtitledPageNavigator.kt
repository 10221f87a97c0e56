/*
 * Navigation view model that remembers the last subtitle set and, on navigate, opens the page by
 * id and title or, when a subtitle is present, a subpage by title and subtitle.
 */
package com.obvador.app.platform.view.modularPDP

import com.obvador.app.platform.navigation.Navigator

class SubtitledPageNavigator(
    private val navigator: Navigator,
    private val pageId: Int,
    private val pageTitle: String
) : ModularPdpViewModel {

    private var subtitle: String? = null

    override fun setSubtitle(subtitle: String?) {
        this.subtitle = subtitle
    }

    override fun navigate() {
        if (getSubtitle().isNullOrEmpty()) {
            navigator.navigateToPage(pageId, pageTitle)
        }
        else {
            // Non-null here because the null-or-empty check above failed.
            navigator.navigateToSubpage(pageTitle, getSubtitle()!!)
        }
    }

    fun getSubtitle(): String? {
        return subtitle
    }
}
