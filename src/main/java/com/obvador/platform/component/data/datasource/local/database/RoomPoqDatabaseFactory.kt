/*
 * Builds the Room database from the application context, adding the supplied migrations before the
 * destructive fallback.
 */
package com.obvador.platform.component.data.datasource.local.database

import android.app.Application
import androidx.room.Room

class RoomPoqDatabaseFactory(
    private val application: Application,
    private val roomPoqMigrations: RoomPoqMigrationSource
) : RoomPoqDatabaseProvider {

    override fun create(): RoomPoqDatabase {
        // The file name also holds the user table, so renaming it would start an empty database.
        val roomBuilder = Room.databaseBuilder(
            application.applicationContext,
            RoomPoqDatabase::class.java,
            "recentlyViewedProductsDatabase"
        )

        // The array is spread into varargs, and Room chains these steps to move an old version up
        // to 3.
        roomBuilder.addMigrations(*this.roomPoqMigrations.getMigrations())
        // If no chain of migrations reaches the target version, Room drops and recreates the
        // tables, and the stored rows are lost.
        roomBuilder.fallbackToDestructiveMigration()
        // The user store is read synchronously (ObserveUserImpl, from Application.onCreate on).
        roomBuilder.allowMainThreadQueries()

        return roomBuilder.build()
    }
}
