/*
 * Keeps wishlist entries, pairs of product_id and listing_id, in the `wishlist` table of a Room
 * database. Inserts overwrite clashing rows, while single deletes and lookups match on listing_id
 * alone. The RoomDatabase, two entity adapters and one shared clear-all statement are built in the
 * constructor and reused by every call. Synchronous methods refuse the main thread and run each
 * write in its own transaction. observeCount and observeByListingId hand queries to RxRoom so that
 * each change to the table re-runs them and emits fresh results.
 */
package app.shop.core.wishlist.data.local.storage.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WishlistDaoImpl implements WishlistDao {

    private final RoomDatabase database;
    private final EntityInsertionAdapter<WishlistItem> insertionAdapter;
    /**
     * Binds only the listing id, so a delete matches by listing_id and ignores the product id of
     * the item passed in.
     */
    private final EntityDeletionOrUpdateAdapter<WishlistItem> deletionAdapter;
    private final SharedSQLiteStatement clearAllStatement;

    public WishlistDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<WishlistItem>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, WishlistItem value) {
                // Binding order 1 then 2 must match the column list product_id, listing_id in the
                // insert query.
                if (value.getProductId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getProductId());
                }
                if (value.getListingId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getListingId());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `wishlist` (`product_id`,`listing_id`) VALUES (?,?)";
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<WishlistItem>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, WishlistItem value) {
                if (value.getListingId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getListingId());
                }
            }

            @Override
            public String createQuery() {
                // Removes every row with this listing id, whatever its product_id.
                return "DELETE FROM `wishlist` WHERE `listing_id` = ?";
            }
        };
        this.clearAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // No WHERE clause: empties the whole table.
                return "DELETE FROM wishlist";
            }
        };
    }

    @Override
    public void clearAll() {
        this.database.assertNotMainThread();
        // The shared statement is acquired before the transaction starts and released in the
        // finally block after it ends.
        SupportSQLiteStatement statement = this.clearAllStatement.acquire();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.clearAllStatement.release(statement);
        }
    }

    @Override
    public void delete(WishlistItem wishlistItem) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // The affected-row count from handle is dropped; an item whose listing id is absent
            // deletes nothing and still commits.
            this.deletionAdapter.handle(wishlistItem);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insert(WishlistItem wishlistItem) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(wishlistItem);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertAll(List<WishlistItem> wishlistItems) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // The whole list goes in one transaction, so if any item fails the batch rolls back;
            // an empty list writes nothing and commits.
            this.insertionAdapter.insert(wishlistItems);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Observable<Integer> observeCount() {
        // 0 because the count query has no ? arguments.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM wishlist", 0);
        // Any change to the wishlist table triggers a recount.
        return RxRoom.createObservable(this.database, false, new String[]{"wishlist"}, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                Integer count = null;
                Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    // COUNT(*) always yields one non-null row, so a table of 3 rows emits 3 and an
                    // empty table emits 0; the null fallback is reached only if no row comes back.
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : count;
                } finally {
                    cursor.close();
                }
            }

            // The query is shared by every emission, so it is released only when the callable is collected.
            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public List<WishlistItem> getAll() {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM wishlist", 0);
        this.database.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.database, statement, false, null);
        List<WishlistItem> result;
        try {
            int productIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "product_id");
            int listingIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "listing_id");
            // Sized from the row count so the list does not need to grow while it is filled.
            result = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits every row, and an empty
            // table returns an empty list, not null.
            while (cursor.moveToNext()) {
                result.add(new WishlistItem(cursor.getString(productIdIndex), cursor.getString(listingIdIndex)));
            }
        } finally {
            cursor.close();
            // Unlike the Observable queries, this one-shot query is released as soon as its cursor
            // is closed.
            statement.release();
        }
        return result;
    }

    @Override
    public Observable<List<WishlistItem>> observeByListingId(String listingId) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM wishlist WHERE listing_id = ?", 1);
        // A null listing id binds NULL, which matches no row, so the Observable emits an empty
        // list.
        if (listingId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, listingId);
        }
        // The whole wishlist table is watched, so any change, even to another listing, re-runs the
        // query and emits the current list again.
        return RxRoom.createObservable(this.database, false, new String[]{"wishlist"}, new Callable<List<WishlistItem>>() {
            @Override
            public List<WishlistItem> call() throws Exception {
                Cursor cursor = DBUtil.query(database, statement, false, null);
                List<WishlistItem> result;
                try {
                    int productIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "product_id");
                    int listingIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "listing_id");
                    // The result is never null, so every re-run emits a list, empty when no rows
                    // match.
                    result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        result.add(new WishlistItem(cursor.getString(productIdIndex), cursor.getString(listingIdIndex)));
                    }
                } finally {
                    cursor.close();
                }
                return result;
            }

            // The query is shared by every emission, so it is released only when the callable is collected.
            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }
}
