/*
 * Routes wishlist presenter navigation to the navigator: product taps open the product page with
 * origin "wishlist", a product DTO opens through openProduct, and back goes through goBack.
 */
package com.obvador.app.platform.navigation

import android.view.View
import androidx.core.util.Pair
import com.obvador.app.platform.feature.product.model.ProductPresentationDTO
import commerce.kit.platform.ui.wishlist.navigation.WishlistPresenter

@SuppressWarnings("MaxLineLength")
class WishlistNavigationDelegate(private val navigator: Navigator) : WishlistPresenter.Navigator {

    override fun openWishlistProduct(
        position: Int,
        clientProductId: String,
        productId: String,
        listingId: String,
        requestId: String?,
        sharedElements: List<Pair<View, String>>
    ) {
        // clientProductId is not forwarded, while position, listing id, product id and request id
        // pass through unchanged; the shared elements become a vararg array.
        navigator.openProductDetails(
            position = position,
            listingId = listingId,
            productId = productId,
            origin = "wishlist",
            requestId = requestId,
            sharedElements = *sharedElements.toTypedArray()
        )
    }

    override fun openProduct(product: ProductPresentationDTO) {
        navigator.openProduct(product = product)
    }

    override fun goBack() {
        navigator.goBack()
    }
}
