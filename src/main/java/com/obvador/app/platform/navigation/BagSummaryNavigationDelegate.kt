package com.obvador.app.platform.navigation

import commerce.kit.platform.ui.bag.summary.navigation.BagSummaryNavigator

/**
 * Delegate for [BagSummaryNavigator]
 */
class BagSummaryNavigationDelegate(private val navigator: Navigator) : BagSummaryNavigator {

    /**
     * Forwards the bag summary's request to keep shopping to the navigator, passing true to
     * openShop.
     */
    override fun openShop() {
        navigator.openShop(true)
    }
}
