package shared.platform.modules.wishlist.ui.adapter

import shared.platform.features.ui.wishlist.factory.WishlistFragmentFactory

/**
 * What WishlistActivityModule provides for the wishlist screen: the factory of its fragment
 * (ProvideGoodsFactory hands it out as the [WishlistFragmentFactory]).
 */
interface WishlistAdapter : WishlistFragmentFactory
