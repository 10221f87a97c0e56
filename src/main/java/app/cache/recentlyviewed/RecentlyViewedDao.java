/*
 * Room queries over recently viewed products, each scoped to one app identifier. The read emits a
 * fresh list whenever the table changes.
 */
package app.cache.recentlyviewed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.cache.entity.RecentlyViewedProduct;

import io.reactivex.Observable;

import java.util.List;

@Dao
public interface RecentlyViewedDao {

    /**
     * A row with the same listing id and app identifier replaces the older row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RecentlyViewedProduct product);

    /**
     * Deletes that app's rows outside its limit newest. Timestamps are ordered as text.
     */
    @Query("DELETE FROM recentlyViewedProducts WHERE listing_id NOT IN (SELECT listing_id FROM recentlyViewedProducts  WHERE app_identifier = :appIdentifier ORDER BY timestamp DESC LIMIT :limit) AND app_identifier = :appIdentifier")
    void deleteOldProducts(String appIdentifier, int limit);

    @Query("SELECT * FROM recentlyViewedProducts WHERE app_identifier = :appIdentifier ORDER BY timestamp DESC")
    Observable<List<RecentlyViewedProduct>> getRecentlyViewed(String appIdentifier);
}
