/*
 * Builds and checks the SQLite schema of two tables, recentlyViewedProducts and user, and hands
 * out their DAOs. createOpenDelegate returns the callbacks Room uses on open: createAllTables for
 * a new file, onPreMigrate before migrations, onValidateSchema to compare the tables on disk with
 * the expected ones, and onOpen to start change tracking. createInvalidationTracker and
 * clearAllTables name the same two tables. Each DAO getter builds its DAO once and then shares it
 * across threads.
 */
package com.obvador.platform.component.data.datasource.local.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import app.cache.recentlyviewed.RecentlyViewedDao;
import app.cache.recentlyviewed.RecentlyViewedDaoImpl;
import app.shop.core.user.data.local.storage.dao.UserDao;
import app.shop.core.user.data.local.storage.dao.UserDaoImpl;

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
 * Room's implementation of {@link RoomPoqDatabase} (schema version 3), found by name by
 * Room.databaseBuilder(...).build(). The tables it creates are the ones the migrations 1 to 2 and
 * 2 to 3 leave behind, so a migrated database passes the schema check in onValidateSchema.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class RoomPoqDatabase_Impl extends RoomPoqDatabase {
    // Cached DAO; it is volatile so the unlocked read in getRecentlyViewedProductDao sees an
    // instance fully built by another thread.
    private volatile RecentlyViewedDao _recentlyViewedDao;

    private volatile UserDao _userDao;

    @Override
    @NonNull
    protected RoomOpenDelegate createOpenDelegate() {
        // Schema version 3. The same hash string is written into room_master_table in
        // createAllTables, so the two must stay equal.
        final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(3, "9110f7e1cf765c5b87b219a161dff256", "9110f7e1cf765c5b87b219a161dff256") {
            @Override
            public void createAllTables(@NonNull final SQLiteConnection connection) {
                // The key is the pair listing_id and app_identifier, so a listing is stored once
                // per app identifier. onValidateSchema expects these two columns at primary key
                // positions 1 and 2.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `recentlyViewedProducts` (`listing_id` TEXT NOT NULL, `id` TEXT NOT NULL, `app_identifier` TEXT NOT NULL, `timestamp` TEXT NOT NULL, PRIMARY KEY(`listing_id`, `app_identifier`))");
                // Keyed by app_identifier alone, so the table holds at most one user per app
                // identifier; the last three columns may be null.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `user` (`poq_user_id` TEXT NOT NULL, `app_identifier` TEXT NOT NULL, `user_name` TEXT, `encrypted_password` TEXT, `access_token` TEXT, PRIMARY KEY(`app_identifier`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE overwrites the bookkeeping row if it already exists instead of
                // failing.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9110f7e1cf765c5b87b219a161dff256')");
            }

            @Override
            public void dropAllTables(@NonNull final SQLiteConnection connection) {
                // Drops only the two entity tables; room_master_table is left in place.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `recentlyViewedProducts`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `user`");
            }

            @Override
            public void onCreate(@NonNull final SQLiteConnection connection) {
            }

            @Override
            public void onOpen(@NonNull final SQLiteConnection connection) {
                // Starts the invalidation tracker on this connection, so observers of the two
                // tables are told about writes.
                internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(@NonNull final SQLiteConnection connection) {
                // Called before migration steps run; it clears FTS sync triggers left in the file.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override
            public void onPostMigrate(@NonNull final SQLiteConnection connection) {
            }

            @Override
            @NonNull
            public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
                // Each Column gives its name, type, NOT NULL flag, position in the primary key (0
                // when not part of it) and default. Here listing_id is 1 and app_identifier is 2,
                // matching PRIMARY KEY(listing_id, app_identifier).
                final Map<String, TableInfo.Column> _columnsRecentlyViewedProducts = new HashMap<String, TableInfo.Column>(4);
                _columnsRecentlyViewedProducts.put("listing_id", new TableInfo.Column("listing_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentlyViewedProducts.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentlyViewedProducts.put("app_identifier", new TableInfo.Column("app_identifier", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentlyViewedProducts.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysRecentlyViewedProducts = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesRecentlyViewedProducts = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRecentlyViewedProducts = new TableInfo("recentlyViewedProducts", _columnsRecentlyViewedProducts, _foreignKeysRecentlyViewedProducts, _indicesRecentlyViewedProducts);
                // Reads the table as it is on disk. TableInfo.equals compares it with the expected
                // description, so a missing, extra or retyped column makes validation fail.
                final TableInfo _existingRecentlyViewedProducts = TableInfo.read(connection, "recentlyViewedProducts");
                if (!_infoRecentlyViewedProducts.equals(_existingRecentlyViewedProducts)) {
                    // The failure message names the table and its entity and prints both
                    // descriptions, expected first.
                    return new RoomOpenDelegate.ValidationResult(false, "recentlyViewedProducts(app.cache.entity.RecentlyViewedProduct).\n"
                            + " Expected:\n" + _infoRecentlyViewedProducts + "\n"
                            + " Found:\n" + _existingRecentlyViewedProducts);
                }
                // Only app_identifier has key position 1, matching PRIMARY KEY(app_identifier).
                // The three credential columns are marked nullable (false).
                final Map<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(5);
                _columnsUser.put("poq_user_id", new TableInfo.Column("poq_user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("app_identifier", new TableInfo.Column("app_identifier", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("encrypted_password", new TableInfo.Column("encrypted_password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("access_token", new TableInfo.Column("access_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
                final TableInfo _existingUser = TableInfo.read(connection, "user");
                if (!_infoUser.equals(_existingUser)) {
                    return new RoomOpenDelegate.ValidationResult(false, "user(app.user.storage.model.StorageUser).\n"
                            + " Expected:\n" + _infoUser + "\n"
                            + " Found:\n" + _existingUser);
                }
                // Reached only when both tables match.
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
        return _openDelegate;
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views, so only the two named tables are tracked.
        final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recentlyViewedProducts", "user");
    }

    @Override
    public void clearAllTables() {
        // false because neither table declares foreign keys; the table list matches the tracker's.
        super.performClear(false, "recentlyViewedProducts", "user");
    }

    @Override
    @NonNull
    protected Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        final Map<KClass<?>, List<KClass<?>>> _typeConvertersMap = new HashMap<KClass<?>, List<KClass<?>>>();
        // Neither DAO needs type converters, so each maps to an empty list.
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(RecentlyViewedDao.class), Collections.<KClass<?>>emptyList());
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(UserDao.class), Collections.<KClass<?>>emptyList());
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
    public RecentlyViewedDao getRecentlyViewedProductDao() {
        // Double-checked creation: the first test skips the lock once the DAO exists, and the
        // second test inside the lock stops two threads from each building one.
        if (_recentlyViewedDao != null) {
            return _recentlyViewedDao;
        } else {
            synchronized (this) {
                if (_recentlyViewedDao == null) {
                    _recentlyViewedDao = new RecentlyViewedDaoImpl(this);
                }
                return _recentlyViewedDao;
            }
        }
    }

    @Override
    public UserDao getUserDao() {
        // Same double-checked pattern as getRecentlyViewedProductDao, guarded by the same lock on
        // this.
        if (_userDao != null) {
            return _userDao;
        } else {
            synchronized (this) {
                if (_userDao == null) {
                    _userDao = new UserDaoImpl(this);
                }
                return _userDao;
            }
        }
    }
}
