/*
 * Builds and checks the SQLite schema of the single wishlist table and hands out its DAO. The open
 * delegate creates the table together with the bookkeeping row, drops it, starts change tracking
 * on open, and compares the table on disk with the expected columns. The tracker and
 * clearAllTables name the same table. getWishlistDao creates its DAO once under a lock and reuses
 * it afterwards.
 */
package com.obvador.platform.component.wishlist.data.datasource.local.room.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import app.shop.core.wishlist.data.local.storage.db.dao.WishlistDao;
import app.shop.core.wishlist.data.local.storage.db.dao.WishlistDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Room's implementation of {@link WishlistDatabase} (schema version 3), found by name by
 * Room.databaseBuilder(...).build(). Its `wishlist` table is the one WishlistListingIdMigration
 * leaves behind.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class WishlistDatabase_Impl extends WishlistDatabase {
    // Volatile so the unlocked check in getWishlistDao sees a fully built DAO.
    private volatile WishlistDao _wishlistDao;

    @Override
    @NonNull
    protected RoomOpenDelegate createOpenDelegate() {
        // Schema version 3. The same hash is written into room_master_table in createAllTables and
        // must stay equal to it.
        final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(3, "460dced5397d7c48762a2424a6a54432", "460dced5397d7c48762a2424a6a54432") {
            @Override
            public void createAllTables(@NonNull final SQLiteConnection connection) {
                // listing_id alone is the key, so a listing appears at most once; product_id is
                // required but may repeat across rows.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `wishlist` (`product_id` TEXT NOT NULL, `listing_id` TEXT NOT NULL, PRIMARY KEY(`listing_id`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE overwrites the bookkeeping row if one exists instead of
                // failing.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '460dced5397d7c48762a2424a6a54432')");
            }

            @Override
            public void dropAllTables(@NonNull final SQLiteConnection connection) {
                // Only the wishlist table is dropped; room_master_table stays.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `wishlist`");
            }

            @Override
            public void onCreate(@NonNull final SQLiteConnection connection) {
            }

            @Override
            public void onOpen(@NonNull final SQLiteConnection connection) {
                // Starts change tracking for the wishlist table on this connection.
                internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(@NonNull final SQLiteConnection connection) {
                // Runs ahead of migration steps and clears FTS sync triggers in the file.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override
            public void onPostMigrate(@NonNull final SQLiteConnection connection) {
            }

            @Override
            @NonNull
            public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
                // Both columns are TEXT NOT NULL. listing_id has key position 1 and product_id has
                // 0, matching PRIMARY KEY(listing_id) in createAllTables.
                final Map<String, TableInfo.Column> _columnsWishlist = new HashMap<String, TableInfo.Column>(2);
                _columnsWishlist.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWishlist.put("listing_id", new TableInfo.Column("listing_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysWishlist = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesWishlist = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWishlist = new TableInfo("wishlist", _columnsWishlist, _foreignKeysWishlist, _indicesWishlist);
                // Compares the table as found on disk; a missing, extra or retyped column fails
                // validation, with both descriptions in the message.
                final TableInfo _existingWishlist = TableInfo.read(connection, "wishlist");
                if (!_infoWishlist.equals(_existingWishlist)) {
                    return new RoomOpenDelegate.ValidationResult(false, "wishlist(app.shop.core.wishlist.data.local.storage.db.dao.WishlistItem).\n"
                            + " Expected:\n" + _infoWishlist + "\n"
                            + " Found:\n" + _existingWishlist);
                }
                // Reached only when the wishlist table matches.
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
        return _openDelegate;
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // No shadow tables or views; only wishlist is watched.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "wishlist");
    }

    @Override
    public void clearAllTables() {
        // false because wishlist declares no foreign keys; the table name matches the tracker's.
        super.performClear(false, "wishlist");
    }

    @Override
    @NonNull
    protected Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        final Map<KClass<?>, List<KClass<?>>> _typeConvertersMap = new HashMap<KClass<?>, List<KClass<?>>>();
        // The DAO needs no type converters, so its list is empty.
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(WishlistDao.class), Collections.<KClass<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        // No auto-migration specs or steps: this set and the list below are both returned empty.
        final Set<KClass<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<KClass<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    @NonNull
    public List<Migration> createAutoMigrations(@NonNull final Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public WishlistDao getWishlistDao() {
        // Double-checked creation: the fast path skips the lock once the DAO is set, and the
        // locked check stops two threads from building two DAOs.
        if (_wishlistDao != null) {
            return _wishlistDao;
        } else {
            synchronized (this) {
                if (_wishlistDao == null) {
                    _wishlistDao = new WishlistDaoImpl(this);
                }
                return _wishlistDao;
            }
        }
    }
}
