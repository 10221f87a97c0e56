package poq.shared.feature.ui.wishlist.factory

import com.obvador.platform.core.ui.BaseFragment
import com.obvador.platform.core.ui.PlaceholderFragment
import shared.platform.features.ui.wishlist.factory.WishlistFragmentFactory

/**
 * Creates the wishlist tab's fragment. The wishlist fragment comes with the wishlist feature;
 * until then the tab shows a placeholder.
 */
class WishlistFragmentFactoryImpl : WishlistFragmentFactory {

    override fun create(): BaseFragment = WishlistPlaceholderFragment()
}

/**
 * The wishlist tab's placeholder.
 */
class WishlistPlaceholderFragment : PlaceholderFragment()
