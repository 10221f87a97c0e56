package com.obvador.app.platform.navigation

import cart.badge.navigation.CartBadgeNavigator

/**
 * Delegate for [CartBadgeNavigator]
 */
class MainNavigationDelegate(private val navigator: Navigator) : CartBadgeNavigator {

    /**
     * Open the cart from the navigator
     */
    override fun openCart() {
        // Forwards straight to the shared navigator; this delegate holds no state of its own.
        navigator.openCart()
    }
}
