/*
 * Opens product detail from the recently viewed list.
 */
package com.obvador.app.platform.navigation

import com.obvador.platform.view.recentlyviewedv2.navigation.RecentlyViewedNavigationDelegateCommons

@SuppressWarnings("MaxLineLength")
class RecentlyViewedNavigationDelegate(private val navigator: Navigator) : RecentlyViewedNavigationDelegateCommons {

    override fun openProduct(productId: String, listingId: String) {
        // Position is always 0 and requestId is always null; the origin "recentProducts" marks
        // where the navigation came from, and no shared elements are passed.
        navigator.openProductDetails(
            position = 0,
            listingId = listingId,
            productId = productId,
            origin = "recentProducts",
            requestId = null
        )
    }
}
