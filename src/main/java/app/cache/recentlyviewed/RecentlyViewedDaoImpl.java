/*
 * Stores recently viewed products in the Room table recentlyViewedProducts, grouped by app
 * identifier, and reads them back newest first. insert upserts one row inside a transaction.
 * deleteOldProducts trims one app identifier's rows to the newest limit by timestamp.
 * getRecentlyViewed returns an RxJava Observable that runs its query again whenever Room marks the
 * table changed, so writes made through the other two methods reach subscribers. All three methods
 * use the one RoomDatabase, and the insert and delete statements are built once in the constructor
 * and reused on every call.
 */
package app.cache.recentlyviewed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app.cache.entity.RecentlyViewedProduct;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecentlyViewedDaoImpl implements RecentlyViewedDao {
    private final RoomDatabase database;

    /**
     * Upsert helper whose createQuery column list fixes the bind positions used in bind:
     * listing_id 1, id 2, app_identifier 3, timestamp 4.
     */
    private final EntityInsertionAdapter<RecentlyViewedProduct> insertionAdapter;

    /**
     * Reusable DELETE statement; acquire hands out the shared compiled statement and release
     * returns it for the next call.
     */
    private final SharedSQLiteStatement deleteAdapter;

    public RecentlyViewedDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<RecentlyViewedProduct>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, RecentlyViewedProduct entity) {
                // Each nullable field is bound as SQL NULL explicitly instead of passing null to
                // bindString; the same pattern repeats for positions 2 to 4.
                if (entity.getListingId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getListingId());
                }
                if (entity.getId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getId());
                }
                if (entity.getAppIdentifier() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getAppIdentifier());
                }
                if (entity.getTimestamp() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getTimestamp());
                }
            }

            @Override
            public String createQuery() {
                // With OR REPLACE, a row that conflicts on a unique or primary key replaces the
                // stored row, so inserting the same product again updates it instead of throwing.
                return "INSERT OR REPLACE INTO `recentlyViewedProducts` (`listing_id`,`id`,`app_identifier`,`timestamp`) VALUES (?,?,?,?)";
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The subquery keeps the app's newest limit listing_ids and the outer clause
                // deletes that app's other rows; with limit 3 and five rows for app A, the two
                // oldest go and other apps' rows stay. Timestamps are bound as strings, so they
                // sort as text. A NULL app identifier matches no row through = ?, so nothing is
                // deleted.
                return "DELETE FROM recentlyViewedProducts WHERE listing_id NOT IN (SELECT listing_id FROM recentlyViewedProducts  WHERE app_identifier = ? ORDER BY timestamp DESC LIMIT ?) AND app_identifier = ?";
            }
        };
    }

    @Override
    public void insert(RecentlyViewedProduct product) {
        // Fails fast when called from inside a suspending Room transaction, before any blocking
        // database work.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(product);
            // setTransactionSuccessful() is reached only when the insert returns normally, while endTransaction() in finally runs on
            // every path.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteOldProducts(String appIdentifier, int limit) {
        this.database.assertNotSuspendingTransaction();
        // Placeholders 1 and 3 both take appIdentifier because the SQL names it twice, once in the
        // subquery and once in the outer clause.
        SupportSQLiteStatement _stmt = this.deleteAdapter.acquire();
        if (appIdentifier == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, appIdentifier);
        }
        // In SQLite a negative LIMIT means no limit, so every row is kept; a limit of 0 empties
        // the subquery and deletes every row for that app.
        _stmt.bindLong(2, limit);
        if (appIdentifier == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, appIdentifier);
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Each acquire() call is paired with one release() call, even when the delete throws.
            this.deleteAdapter.release(_stmt);
        }
    }

    @Override
    public Observable<List<RecentlyViewedProduct>> getRecentlyViewed(String appIdentifier) {
        // Bound once here from Room's query pool with one argument slot, so every later run of
        // call() reuses the same binding.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM recentlyViewedProducts WHERE app_identifier = ? ORDER BY timestamp DESC", 1);
        if (appIdentifier == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, appIdentifier);
        }
        // With inTransaction false, the Callable runs on subscription and again each time Room
        // invalidates recentlyViewedProducts after a write.
        return androidx.room.RxRoom.createObservable(this.database, false, new String[]{"recentlyViewedProducts"}, new Callable<List<RecentlyViewedProduct>>() {
            @Override
            public List<RecentlyViewedProduct> call() throws Exception {
                // The cursor is closed in finally, even when a column lookup or row read throws.
                final Cursor _cursor = androidx.room.util.DBUtil.query(RecentlyViewedDaoImpl.this.database, _statement, false, null);
                try {
                    // Each column index is looked up by name once per run; the lookup throws if
                    // SELECT * no longer returns that column.
                    final int _cursorIndexOfListingId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "listing_id");
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAppIdentifier = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "app_identifier");
                    final int _cursorIndexOfTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    // Sized to the row count; an app identifier with no rows gives an empty list.
                    final List<RecentlyViewedProduct> _result = new ArrayList<RecentlyViewedProduct>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RecentlyViewedProduct _item;
                        final String listingId;
                        listingId = _cursor.getString(_cursorIndexOfListingId);
                        final String id;
                        id = _cursor.getString(_cursorIndexOfId);
                        final String appIdentifier;
                        appIdentifier = _cursor.getString(_cursorIndexOfAppIdentifier);
                        final String timestamp;
                        timestamp = _cursor.getString(_cursorIndexOfTimestamp);
                        // Constructor arguments follow the same field order as the insert
                        // bindings.
                        _item = new RecentlyViewedProduct(listingId, id, appIdentifier, timestamp);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // release() runs only when the Callable is collected, because _statement must stay
                // usable across repeated call() runs.
                _statement.release();
            }
        });
    }
}
