package poq.shared.feature.ui.wishlist.factory

import com.obvador.platform.core.ui.BaseFragment
import shared.platform.features.ui.wishlist.factory.WishlistFragmentFactory
import shared.platform.modules.wishlist.ui.WishlistItemsFragment

/**
 * Creates the wishlist tab's fragment: the same wishlist screen MissguidedWishlistActivity shows.
 */
class WishlistFragmentFactoryImpl : WishlistFragmentFactory {

    override fun create(): BaseFragment = WishlistItemsFragment()
}
