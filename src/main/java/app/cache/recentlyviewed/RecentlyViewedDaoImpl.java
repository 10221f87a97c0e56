package app.cache.recentlyviewed;

import android.database.Cursor;

import androidx.room.c;
import androidx.room.j_2;
import androidx.room.m_2;
import androidx.room.q_2;

import app.cache.entity.RecentlyViewedProduct;

import f.s.a.f_2;

import j.a.n_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every read and delete filters on app_identifier, so rows stored under one identifier never
 * change results for another.
 */
public final class RecentlyViewedDaoImpl implements RecentlyViewedDao {
    private final j_2 database;

    private final c<RecentlyViewedProduct> insertionAdapter;

    private final q_2 deleteAdapter;

    public RecentlyViewedDaoImpl(j_2 database) {
        this.database = database;
        this.insertionAdapter = new c<RecentlyViewedProduct>(database) {
            @Override
            public void g(f_2 statement, RecentlyViewedProduct entity) {
                // Placeholders 1 to 4 follow the column list in the INSERT, and a null field is
                // stored as SQL NULL.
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
            public String d() {
                // OR REPLACE overwrites a row that conflicts on a uniqueness constraint instead of
                // failing the insert.
                return "INSERT OR REPLACE INTO `recentlyViewedProducts` (`listing_id`,`id`,`app_identifier`,`timestamp`) VALUES (?,?,?,?)";
            }
        };
        this.deleteAdapter = new q_2(database) {
            @Override
            public String d() {
                // This keeps one app's newest limit rows by timestamp and deletes the rest of that
                // app's rows. For example, 12 rows with a limit of 10 lose the 2 oldest.
                // Timestamps compare as text, so they must be stored in a form that sorts
                // chronologically.
                return "DELETE FROM recentlyViewedProducts WHERE listing_id NOT IN (SELECT listing_id FROM recentlyViewedProducts  WHERE app_identifier = ? ORDER BY timestamp DESC LIMIT ?) AND app_identifier = ?";
            }
        };
    }

    @Override
    public void insert(RecentlyViewedProduct product) {
        this.database.b();
        this.database.c();
        try {
            this.insertionAdapter.i(product);
            // t() is reached only when the insert returns normally, while g() in finally runs on
            // every path.
            this.database.t();
        } finally {
            this.database.g();
        }
    }

    @Override
    public void deleteOldProducts(String appIdentifier, int limit) {
        this.database.b();
        f_2 _stmt = this.deleteAdapter.a();
        // Placeholders 1 and 3 both take appIdentifier. A null identifier matches no row, so
        // nothing is deleted.
        if (appIdentifier == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, appIdentifier);
        }
        // A limit of 0 leaves the subquery empty, so every row for that app is deleted.
        _stmt.bindLong(2, limit);
        if (appIdentifier == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, appIdentifier);
        }
        this.database.c();
        try {
            _stmt.executeUpdateDelete();
            this.database.t();
        } finally {
            this.database.g();
            // Each a() call is paired with one f() call, even when the delete throws.
            this.deleteAdapter.f(_stmt);
        }
    }

    @Override
    public n_2<List<RecentlyViewedProduct>> getRecentlyViewed(String appIdentifier) {
        // The statement is bound once here and reused by every later call().
        final m_2 _statement = m_2.f("SELECT * FROM recentlyViewedProducts WHERE app_identifier = ? ORDER BY timestamp DESC", 1);
        if (appIdentifier == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, appIdentifier);
        }
        return androidx.room.n_2.a(this.database, false, new String[]{"recentlyViewedProducts"}, new Callable<List<RecentlyViewedProduct>>() {
            @Override
            public List<RecentlyViewedProduct> call() throws Exception {
                final Cursor _cursor = androidx.room.t.c.b(RecentlyViewedDaoImpl.this.database, _statement, false, null);
                try {
                    // Columns are looked up by name, so the column order of SELECT * does not
                    // matter. No matching rows gives an empty list, not null.
                    final int _cursorIndexOfListingId = androidx.room.t.b.b(_cursor, "listing_id");
                    final int _cursorIndexOfId = androidx.room.t.b.b(_cursor, "id");
                    final int _cursorIndexOfAppIdentifier = androidx.room.t.b.b(_cursor, "app_identifier");
                    final int _cursorIndexOfTimestamp = androidx.room.t.b.b(_cursor, "timestamp");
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
                        _item = new RecentlyViewedProduct(listingId, id, appIdentifier, timestamp);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even when building an item throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // k() runs only when the Callable is collected, because _statement must stay
                // usable across repeated call() runs.
                _statement.k();
            }
        });
    }
}
