/*
 * Room access to the wishlist table: clearing, deleting, inserting and reading items, plus an
 * observable count and a per-listing query.
 */
package app.shop.core.wishlist.data.local.storage.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Observable;

import java.util.List;

@Dao
public interface WishlistDao {

    @Query("DELETE FROM wishlist")
    void clearAll();

    @Delete
    void delete(WishlistItem wishlistItem);

    /**
     * REPLACE overwrites the row with the same listing_id, so adding a listing again updates its
     * product id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(WishlistItem wishlistItem);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<WishlistItem> wishlistItems);

    @Query("SELECT COUNT(*) FROM wishlist")
    Observable<Integer> observeCount();

    @Query("SELECT * FROM wishlist")
    List<WishlistItem> getAll();

    /**
     * listing_id is the primary key, so the emitted list holds at most one item. It is empty when
     * the listing is not wishlisted.
     */
    @Query("SELECT * FROM wishlist WHERE listing_id = :listingId")
    Observable<List<WishlistItem>> observeByListingId(String listingId);
}
