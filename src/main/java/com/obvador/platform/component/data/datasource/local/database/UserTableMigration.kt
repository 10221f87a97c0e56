/*
 * Room migration that creates the user table, keyed by app identifier, for whatever version range
 * it is constructed with.
 */
package com.obvador.platform.component.data.datasource.local.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import org.intellij.lang.annotations.Language

class UserTableMigration(
    fromVersion:Int,
    toVersion:Int
) : Migration(fromVersion,toVersion) {
    /**
     * Room compares the migrated schema with its entities after migrating, so these columns must
     * stay in step with the user entity.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        @Language("RoomSql")
        val createTableQuery = "CREATE TABLE IF NOT EXISTS `user` (" +
                "`poq_user_id` TEXT NOT NULL, " +
                "`app_identifier` TEXT NOT NULL, " +
                "'user_name' TEXT, " +
                "'encrypted_password' TEXT, " +
                "'access_token' TEXT, " +
                "PRIMARY KEY(`app_identifier`))"

        // IF NOT EXISTS makes this a no-op when the table already exists.
        database.execSQL(createTableQuery)
    }


}
