/*
 * Stores and reads StorageUser rows in the `user` table of a Room database, keyed for lookups and
 * deletes by app_identifier. The constructor builds one insertion adapter and one reusable delete
 * statement; the public methods share those and the RoomDatabase. The synchronous methods refuse
 * to run on the main thread and wrap writes in a transaction that commits only when the write
 * returns normally. observeByAppIdentifier instead hands a query to RxRoom, which re-runs it each
 * time the `user` table changes.
 */
package app.shop.core.user.data.local.storage.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.user.storage.model.StorageUser;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

public final class UserDaoImpl implements UserDao {

    /**
     * Shared by every method: it runs the queries, owns the transactions and reports table changes
     * that drive the Observable.
     */
    private final RoomDatabase database;
    private final EntityInsertionAdapter<StorageUser> insertionAdapter;
    /**
     * A single compiled statement reused across calls; each caller acquires it and must release it
     * when done.
     */
    private final SharedSQLiteStatement deleteStatement;

    public UserDaoImpl(RoomDatabase roomDatabase) {
        super();
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<StorageUser>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, StorageUser value) {
                // Each nullable getter binds NULL or its string; indexes 1 to 5 must follow the
                // column order in createQuery, or values land in the wrong columns.
                if (value.getPoqUserId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getPoqUserId());
                }
                if (value.getAppIdentifier() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getAppIdentifier());
                }
                if (value.getUserName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getUserName());
                }
                if (value.getEncryptedPassword() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getEncryptedPassword());
                }
                if (value.getAccessToken() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getAccessToken());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE means a row whose key clashes with an existing row overwrites it
                // instead of failing the insert.
                return "INSERT OR REPLACE INTO `user` (`poq_user_id`,`app_identifier`,`user_name`,`encrypted_password`,`access_token`) VALUES (?,?,?,?,?)";
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM user WHERE app_identifier = ?";
            }
        };
    }

    @Override
    public Observable<StorageUser> observeByAppIdentifier(String identifier) {
        // The 1 is the number of ? arguments the pooled query must hold.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM user WHERE app_identifier = ?", 1);
        // A null identifier binds NULL, and in SQL `app_identifier = NULL` is never true, so no
        // row matches.
        if (identifier == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, identifier);
        }
        // Passing {"user"} makes RxRoom re-run call() after every change to that table, even
        // changes to rows with other identifiers. RxRoom wraps the callable in a Maybe, so when no
        // row matches nothing is emitted instead of null.
        return RxRoom.createObservable(this.database, false, new String[]{"user"}, new Callable<StorageUser>() {
            @Override
            public StorageUser call() throws Exception {
                // false asks for the cursor as is rather than a copied one; null means the query
                // cannot be cancelled.
                Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    // Columns are found by name, so the order of SELECT * does not matter; a
                    // missing column throws before any row is read.
                    int platformUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "poq_user_id");
                    int appIdentifierIndex = CursorUtil.getColumnIndexOrThrow(cursor, "app_identifier");
                    int userNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_name");
                    int encryptedPasswordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "encrypted_password");
                    int accessTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "access_token");
                    StorageUser entity = null;
                    // Only the first row is read; if several rows share the identifier, the rest
                    // are ignored and which one comes first is up to SQLite.
                    if (cursor.moveToFirst()) {
                        entity = new StorageUser(cursor.getString(platformUserIdIndex), cursor.getString(appIdentifierIndex),
                                cursor.getString(userNameIndex), cursor.getString(encryptedPasswordIndex),
                                cursor.getString(accessTokenIndex));
                    }
                    return entity;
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
    public StorageUser getByAppIdentifier(String identifier) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM user WHERE app_identifier = ?", 1);
        if (identifier == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, identifier);
        }
        // Checked after binding but before querying, so a main-thread call fails without touching
        // the database.
        this.database.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            int platformUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "poq_user_id");
            int appIdentifierIndex = CursorUtil.getColumnIndexOrThrow(cursor, "app_identifier");
            int userNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_name");
            int encryptedPasswordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "encrypted_password");
            int accessTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "access_token");
            // Stays null when the cursor is empty, so callers get null for an unknown identifier.
            StorageUser result = null;
            if (cursor.moveToFirst()) {
                result = new StorageUser(cursor.getString(platformUserIdIndex), cursor.getString(appIdentifierIndex),
                        cursor.getString(userNameIndex), cursor.getString(encryptedPasswordIndex),
                        cursor.getString(accessTokenIndex));
            }
            return result;
        } finally {
            // Both the cursor and the pooled query are released in finally, so they are freed even
            // when a column lookup throws.
            cursor.close();
            statement.release();
        }
    }

    @Override
    public void insert(StorageUser entity) {
        this.database.assertNotMainThread();
        // setTransactionSuccessful must come before endTransaction; if insert throws,
        // endTransaction runs without it and the write is rolled back.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteByAppIdentifier(String identifier) {
        this.database.assertNotMainThread();
        // Acquiring hands out the one shared statement; releasing it in the finally block below
        // makes it usable again for the next call.
        SupportSQLiteStatement statement = this.deleteStatement.acquire();
        if (identifier == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, identifier);
        }
        this.database.beginTransaction();
        try {
            // The number of deleted rows is ignored, so deleting an identifier with no row
            // completes the same as a real delete.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteStatement.release(statement);
        }
    }
}
