package shared.platform.features.data.wishlist.local.source

import io.reactivex.Completable

/**
 * Deletes the wishlist kept on the device.
 */
interface DeleteLocalWishlist {

    operator fun invoke(): Completable
}
