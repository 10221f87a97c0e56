/*
 * Room access to the user table, where every read and every delete is keyed by the app_identifier
 * column.
 */
package app.shop.core.user.data.local.storage.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.user.storage.model.StorageUser;

import io.reactivex.Observable;

@Dao
public interface UserDao {

    @Query("SELECT * FROM user WHERE app_identifier = :identifier")
    Observable<StorageUser> observeByAppIdentifier(String identifier);

    /**
     * A blocking query: Room returns null when no row matches.
     */
    @Query("SELECT * FROM user WHERE app_identifier = :identifier")
    StorageUser getByAppIdentifier(String identifier);

    /**
     * A row whose primary key already exists is replaced, so saving the same user again overwrites
     * it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(StorageUser entity);

    @Query("DELETE FROM user WHERE app_identifier = :identifier")
    void deleteByAppIdentifier(String identifier);
}
