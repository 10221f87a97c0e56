package app.shop.core.wishlist.data.local.storage.db.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A wishlisted product in the local `wishlist` table, one row per listing id.
 */
@Entity(tableName = "wishlist")
data class WishlistItem(
    @ColumnInfo(name = "product_id") val productId: String,
    @PrimaryKey @ColumnInfo(name = "listing_id") val listingId: String
)
