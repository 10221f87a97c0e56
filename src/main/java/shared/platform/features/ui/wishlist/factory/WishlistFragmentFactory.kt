package shared.platform.features.ui.wishlist.factory

import com.obvador.platform.core.ui.BaseFragment

/**
 * Creates the wishlist screen fragment.
 */
interface WishlistFragmentFactory {

    fun create(): BaseFragment
}
