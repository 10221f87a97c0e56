package com.obvador.app.platform.view.modularPDP

/**
 * An action of the product page that opens another screen.
 */
interface NavigationAction {

    fun navigate()
}
