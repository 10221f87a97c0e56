/*
 * Wraps the wishlist DAO's clearAll in a Completable.
 */
package shared.platform.features.data.wishlist.local.source

import app.shop.core.wishlist.data.local.storage.db.dao.WishlistDao
import io.reactivex.Completable

/**
 * Empties the wishlist table on the device.
 */
class DeleteLocalWishlistImpl(private val wishlistDao: WishlistDao) : DeleteLocalWishlist {

    /**
     * Nothing is cleared until subscription, and an exception from clearAll reaches onError.
     */
    override fun invoke(): Completable = Completable.fromAction { wishlistDao.clearAll() }
}
