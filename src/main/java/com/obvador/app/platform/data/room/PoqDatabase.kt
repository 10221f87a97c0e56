/*
 * Keeps one Room database over the search_items entity, opened lazily from the application context
 * into the file poq.db; getInstance checks the volatile field once unlocked and again under the
 * companion's lock, so racing callers still share one instance.
 */
package com.obvador.app.platform.data.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.obvador.app.platform.data.room.entity.SearchItemEntity

/**
 * The app database (search history); one instance per process.
 */
@Database(entities = [SearchItemEntity::class], version = 1)
abstract class PoqDatabase : RoomDatabase() {

    abstract fun appDao(): AppDao

    companion object {
        @Volatile
        private var instance: PoqDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): PoqDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, PoqDatabase::class.java, "poq.db")
                    .build().also { instance = it }
            }
    }
}
