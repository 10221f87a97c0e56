package shared.platform.core.features.wishlist.domain.usecases

import io.reactivex.Completable

/**
 * Brings the wishlist kept on the device and the one on the server together.
 */
interface SyncWishlistUseCase {

    operator fun invoke(): Completable
}
