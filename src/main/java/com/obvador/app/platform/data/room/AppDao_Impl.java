/*
 * Implements the search item DAO with Room's building blocks. An insertion adapter binds an entity
 * to a prepared INSERT, shared statements hold the two DELETEs for reuse, and a query reads rows
 * back into entities. Every write runs between beginTransaction and endTransaction, so an
 * exception rolls the write back. The SQL here must match the queries annotated on AppDao.
 */
package com.obvador.app.platform.data.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obvador.app.platform.data.room.entity.SearchItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for the `search_items` table. Every method blocks and throws if called on the
 * main thread; every write runs in its own transaction.
 */
public final class AppDao_Impl implements AppDao {

    /**
     * All statements are prepared against this database and all transactions run on it.
     */
    private final RoomDatabase database;
    private final EntityInsertionAdapter<SearchItemEntity> insertionAdapter;
    private final SharedSQLiteStatement deleteOldestStatement;
    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * Every statement is created once, here. Each one compiles its SQL only when first acquired
     * and is then reused.
     */
    public AppDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<SearchItemEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, SearchItemEntity value) {
                // uid 0 binds NULL, so SQLite picks the next key.
                if (value.getUid() == 0) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getUid());
                }
                // bindString throws on null, so id, title, query, keyword and link must all be
                // non-null when an item is inserted.
                statement.bindString(2, value.getId());
                statement.bindString(3, value.getTitle());
                statement.bindString(4, value.getQuery());
                statement.bindString(5, value.getKeyword());
                statement.bindString(6, value.getLink());
                // Bind indexes are 1-based and follow the column order of the INSERT below.
                statement.bindLong(7, value.getType());
            }

            @Override
            public String createQuery() {
                // With OR ABORT, inserting an existing uid fails with a constraint error;
                // insertSearchItem then skips setTransactionSuccessful and the transaction rolls
                // back.
                return "INSERT OR ABORT INTO `search_items` (`uid`,`id`,`title`,`query`,`keyword`,`link`,`type`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        this.deleteOldestStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM search_items WHERE uid = (SELECT MIN(uid) FROM search_items)";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM search_items";
            }
        };
    }

    @Override
    public void insertSearchItem(SearchItemEntity searchItem) {
        // Room throws here on the main thread unless main-thread queries were allowed when the
        // database was built.
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(searchItem);
            // Reached only if the insert did not throw; without this call, endTransaction would
            // roll the insert back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<SearchItemEntity> getSearchItems() {
        // The 0 means the query has no placeholders to bind. The query object comes from Room's
        // pool and goes back to it through release in the finally block.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM search_items ORDER BY uid DESC", 0);
        this.database.assertNotMainThread();
        // false asks Room not to copy the cursor into memory, and null passes no cancellation
        // signal.
        Cursor cursor = DBUtil.query(this.database, statement, false, null);
        List<SearchItemEntity> result;
        try {
            // Columns are looked up by name once, before the loop, so each row is read by fixed
            // index. A missing column throws here.
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int queryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "query");
            int keywordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keyword");
            int linkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "link");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            // Sized to the row count; for example, three rows give a list of capacity three. An
            // empty table yields an empty list, never null.
            result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new SearchItemEntity(cursor.getLong(uidIndex), cursor.getString(idIndex),
                        cursor.getString(titleIndex), cursor.getString(queryIndex), cursor.getString(keywordIndex),
                        cursor.getString(linkIndex), cursor.getInt(typeIndex)));
            }
        } finally {
            // Runs even when reading throws, so the cursor is always closed and the query always
            // returned to the pool.
            cursor.close();
            statement.release();
        }
        return result;
    }

    @Override
    public void deleteOldestSearchItem() {
        execute(this.deleteOldestStatement);
    }

    @Override
    public void deleteAllSearchItems() {
        execute(this.deleteAllStatement);
    }

    /**
     * Shared by both deletes. It acquires the reusable compiled statement, runs it inside a
     * transaction, and releases the statement for the next call. On an empty table
     * executeUpdateDelete simply affects zero rows.
     */
    private void execute(SharedSQLiteStatement sharedStatement) {
        this.database.assertNotMainThread();
        SupportSQLiteStatement statement = sharedStatement.acquire();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Released in finally, after the transaction ends, so a failing delete still frees the
            // shared statement. Otherwise the statement would stay marked in use and later calls
            // would compile a fresh one.
            sharedStatement.release(statement);
        }
    }
}
