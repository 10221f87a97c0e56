package app.cache.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * A product the user opened, stored per app identifier in `recentlyViewedProducts`; the newest
 * timestamps come first when read back.
 */
@Entity(tableName = "recentlyViewedProducts", primaryKeys = ["listing_id", "app_identifier"])
data class RecentlyViewedProduct(
    @ColumnInfo(name = "listing_id") val listingId: String,
    @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "app_identifier") val appIdentifier: String,
    @ColumnInfo(name = "timestamp") val timestamp: String
)
