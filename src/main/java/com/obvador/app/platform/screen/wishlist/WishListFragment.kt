package com.obvador.app.platform.screen.wishlist

import com.obvador.platform.core.ui.BaseFragment

/**
 * The wishlist screen's fragment: the fragment that
 * [shared.platform.features.ui.wishlist.factory.WishlistFragmentFactory.create] makes.
 */
typealias WishListFragment = BaseFragment
