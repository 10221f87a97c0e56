package cart.badge.navigation

/**
 * Interface which provides functions to navigate from the cart badge.
 */
interface CartBadgeNavigator {

    /**
     * Navigates to the shopping cart screen.
     */
    fun openCart()
}
