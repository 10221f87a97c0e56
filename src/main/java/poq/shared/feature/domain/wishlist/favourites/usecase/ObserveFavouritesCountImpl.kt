package poq.shared.feature.domain.wishlist.favourites.usecase

import com.obvador.platform.wishlist.favourites.domain.usecase.ObserveFavouritesCount
import io.reactivex.Observable
import sdk.features.shop.wishlist.items.data.repository.WishlistRepository

/**
 * The favourites count of the new wishlist, from its repository.
 */
class ObserveFavouritesCountImpl(private val wishlistRepository: WishlistRepository) : ObserveFavouritesCount {

    override fun invoke(): Observable<Int> = wishlistRepository.observeCount()
}
