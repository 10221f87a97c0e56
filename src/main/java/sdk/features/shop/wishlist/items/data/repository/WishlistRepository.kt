package sdk.features.shop.wishlist.items.data.repository

import com.obvador.app.platform.core.source.WishlistDataSource
import com.obvador.app.platform.domain.repository.WishlistUseCase

/**
 * Repository over the [dataSource]; exposed as [WishlistUseCase].
 */
class WishlistRepository(private val dataSource: WishlistDataSource) : WishlistUseCase
