/*
 * Room DAO for the recent search items table: insert one item, list them newest first, drop the
 * oldest, or clear them all.
 */
package com.obvador.app.platform.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.obvador.app.platform.data.room.entity.SearchItemEntity

/**
 * Data access of the app database.
 */
@Dao
interface AppDao {

    @Insert
    fun insertSearchItem(searchItem: SearchItemEntity)

    /** Newest first. */
    @Query("SELECT * FROM search_items ORDER BY uid DESC")
    fun getSearchItems(): List<SearchItemEntity>

    /**
     * The oldest item is the one with the smallest uid. On an empty table the subquery yields NULL
     * and no row is deleted.
     */
    @Query("DELETE FROM search_items WHERE uid = (SELECT MIN(uid) FROM search_items)")
    fun deleteOldestSearchItem()

    @Query("DELETE FROM search_items")
    fun deleteAllSearchItems()
}
