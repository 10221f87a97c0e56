package sdk.features.shop.wishlist.items.data.repository

import app.shop.core.wishlist.data.local.storage.db.dao.WishlistDao
import com.obvador.app.platform.core.source.WishlistDataSource
import com.obvador.app.platform.domain.repository.WishlistUseCase
import io.reactivex.Observable
import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * Repository over the [dataSource]; exposed as [WishlistUseCase].
 */
class WishlistRepository(private val dataSource: WishlistDataSource) : WishlistUseCase, KoinComponent {

    /**
     * The number of items in the wishlist's local table.
     */
    fun observeCount(): Observable<Int> = get<WishlistDao>().observeCount()
}
