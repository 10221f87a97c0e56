/*
 * Opens a product detail page when a product is picked from a product list, tagging the navigation
 * with the origin "plp".
 */
package com.obvador.app.platform.navigation

import android.view.View
import androidx.core.util.Pair
import com.obvador.platform.view.product.list.navigation.ProductListNavigationDelegateCommons

@SuppressWarnings("MaxLineLength")
class ProductListNavigationDelegate(private val navigator: Navigator) : ProductListNavigationDelegateCommons {

    /**
     * Open the product detail from the navigator
     */
    override fun openProductDetail(
        productId: String,
        itemId: String?,
        requestId: String?,
        sharedElements: List<Pair<View, String>>
    ) {
        // Unlike the other delegates, this calls openProductFromList, which takes an item id and
        // no position; the shared-element views are spread into the vararg parameter as an array.
        navigator.openProductFromList(
            productId = productId,
            itemId = itemId,
            requestId = requestId,
            origin = "plp",
            sharedElements = *sharedElements.toTypedArray()
        )
    }
}
