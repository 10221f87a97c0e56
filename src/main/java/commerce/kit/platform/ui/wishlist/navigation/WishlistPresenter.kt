/*
 * A contract only: the wishlist screen leaves through its nested Navigator.
 */
package commerce.kit.platform.ui.wishlist.navigation

import android.view.View
import androidx.core.util.Pair
import com.obvador.app.platform.feature.product.model.ProductPresentationDTO

/**
 * Presenter of the wishlist screen.
 */
interface WishlistPresenter {

    /**
     * Where the wishlist leads.
     */
    interface Navigator {

        /**
         * requestId may be null; sharedElements pairs each view with a name for the screen change.
         */
        fun openWishlistProduct(
            position: Int,
            clientProductId: String,
            productId: String,
            listingId: String,
            requestId: String?,
            sharedElements: List<Pair<View, String>>
        )

        /**
         * Opens from an already mapped product instead of from ids.
         */
        fun openProduct(product: ProductPresentationDTO)

        fun goBack()
    }
}
