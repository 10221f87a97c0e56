/*
 * Supplies the schema and wiring the Room builder needs for PoqDatabase. The open delegate
 * creates, drops and checks the single search_items table and passes each opened connection to the
 * invalidation tracker, which watches that same table. appDao lazily builds one AppDao_Impl over
 * this database. No migrations, auto-migration specs or type converters are declared, so only
 * schema version 1 is described here.
 */
package com.obvador.app.platform.data.room;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;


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
 * Room's implementation of {@link PoqDatabase} (schema version 1), found by name by
 * Room.databaseBuilder(...).build(): the `search_items` table of the search history.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class PoqDatabase_Impl extends PoqDatabase {
    // Cached DAO, null until the first appDao call; volatile so a thread reading it outside the
    // lock sees a fully set reference.
    private volatile AppDao _appDao;

    @Override
    @NonNull
    protected RoomOpenDelegate createOpenDelegate() {
        // Schema version 1; the two identical strings are the identity hash the delegate is built
        // with, and the same string is written into room_master_table when the tables are created.
        final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "5c548f261e04b4569c0f7d3231a4a7f3", "5c548f261e04b4569c0f7d3231a4a7f3") {
            @Override
            public void createAllTables(@NonNull final SQLiteConnection connection) {
                // uid is the auto-incremented primary key, so an entity inserted with its default
                // uid 0 gets the next row id; the six other columns are NOT NULL, like the
                // entity's non-null fields.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `search_items` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `title` TEXT NOT NULL, `query` TEXT NOT NULL, `keyword` TEXT NOT NULL, `link` TEXT NOT NULL, `type` INTEGER NOT NULL)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row for this id if table creation runs again.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5c548f261e04b4569c0f7d3231a4a7f3')");
            }

            @Override
            public void dropAllTables(@NonNull final SQLiteConnection connection) {
                // Only search_items is dropped; room_master_table stays in place.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `search_items`");
            }

            @Override
            public void onCreate(@NonNull final SQLiteConnection connection) {
            }

            @Override
            public void onOpen(@NonNull final SQLiteConnection connection) {
                // Hands every newly opened connection to the invalidation tracker so changes to
                // search_items can reach observers.
                internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(@NonNull final SQLiteConnection connection) {
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override
            public void onPostMigrate(@NonNull final SQLiteConnection connection) {
            }

            @Override
            @NonNull
            public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
                // Expected shape of search_items: seven columns with type, NOT NULL flag and
                // primary-key position, where uid is position 1 and every other column is 0,
                // meaning it is not part of the key.
                final Map<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(7);
                _columns.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("query", new TableInfo.Column("query", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _info = new TableInfo("search_items", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                // Compares the table as read from the database with the expected one; any
                // difference in columns, foreign keys or indices gives a failed result whose
                // message prints both, so a table lacking the keyword column would show it only
                // under Expected.
                final TableInfo _existing = TableInfo.read(connection, "search_items");
                if (!_info.equals(_existing)) {
                    return new RoomOpenDelegate.ValidationResult(false, "search_items(com.obvador.app.platform.data.room.entity.SearchItemEntity).\n"
                            + " Expected:\n" + _info + "\n"
                            + " Found:\n" + _existing);
                }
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
        // No shadow tables and no views, so the tracker maps changes straight to search_items, the
        // only table it watches.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "search_items");
    }

    @Override
    public void clearAllTables() {
        super.performClear(false, "search_items");
    }

    @Override
    @NonNull
    protected Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        final Map<KClass<?>, List<KClass<?>>> _typeConvertersMap = new HashMap<KClass<?>, List<KClass<?>>>();
        // AppDao needs no type converters, so its list is empty and the map holds just this one
        // entry.
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(AppDao.class), Collections.<KClass<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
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
    public AppDao appDao() {
        // Double-checked creation: the unlocked read returns the cached DAO quickly, and the
        // second null check under the lock makes two first callers get the same AppDao_Impl.
        if (_appDao != null) {
            return _appDao;
        } else {
            synchronized (this) {
                if (_appDao == null) {
                    _appDao = new AppDao_Impl(this);
                }
                return _appDao;
            }
        }
    }
}
