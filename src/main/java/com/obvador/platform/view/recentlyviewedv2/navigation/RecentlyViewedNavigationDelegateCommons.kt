package com.obvador.platform.view.recentlyviewedv2.navigation

/**
 * Where a recently viewed product leads when it is tapped.
 */
interface RecentlyViewedNavigationDelegateCommons {

    fun openProduct(productId: String, listingId: String)
}
