package shared.platform.modules.wishlist.ui.adapter

import com.obvador.platform.core.ui.BaseFragment
import shared.platform.modules.wishlist.ui.WishlistItemsFragment

/**
 * Makes the wishlist screen's fragment: the wished products of the server's wish list.
 */
class DefaultWishlistAdapter : WishlistAdapter {

    override fun create(): BaseFragment = WishlistItemsFragment()
}
