package shared.platform.core.features.wishlist.domain.usecases

import com.obvador.app.platform.core.service.WishListRepository
import com.obvador.app.platform.countrysetup.WishListHelper
import io.reactivex.Completable

/**
 * Reads the ids of the user's wishlist from the server and keeps them on the device.
 */
class SyncWishlist(
    private val wishListRepository: WishListRepository,
    private val wishListHelper: WishListHelper
) : SyncWishlistUseCase {

    override fun invoke(): Completable =
        wishListRepository.getWishListIds().firstOrError()
            .doOnSuccess { wishListHelper.saveWishListIds(it.data) }
            .ignoreElement()
}
