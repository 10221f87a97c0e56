/*
 * Supplies the Room schema migrations for RoomPoqDatabase, from version 1 up to 3. The first
 * migration rebuilds recentlyViewedProducts so that each row carries an app identifier, looked up
 * from the country configs held in memory by matching the row's country code. The second migration
 * adds the user table.
 */
package com.obvador.platform.component.data.datasource.local.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.obvador.app.platform.config.memory.CountryConfigMemory

class RoomPoqMigrations(
    private val countryConfigMemory: CountryConfigMemory
) : RoomPoqMigrationSource {

    /** Add the `app_identifier` column */
    private fun createMigration1To2() =
        object : Migration(1, 2) {
            // The table is rebuilt rather than altered because the primary key changes from its
            // old form to (listing_id, app_identifier).
            override fun migrate(database: SupportSQLiteDatabase) {
                // 1. Create the new table
                database.execSQL(
                    "CREATE TABLE recentlyViewedProducts_new (" +
                            "listing_id TEXT NOT NULL, " +
                            "id TEXT NOT NULL, " +
                            "app_identifier TEXT NOT NULL, " +
                            "timestamp TEXT NOT NULL, " +
                            "PRIMARY KEY(listing_id, app_identifier))"
                )

                // 2. Copy the data, adding the app identifier based on the country code
                val cursor: Cursor = database.query("SELECT * FROM recentlyViewedProducts")
                // use closes the cursor even when a row fails, and the whole old table is read
                // before it is dropped.
                cursor.use { while (cursor.moveToNext()) {
                    val contentValues = ContentValues()
                    contentValues.put("listing_id", cursor.getString(cursor.getColumnIndexOrThrow("listing_id")))
                    contentValues.put("id", cursor.getString(cursor.getColumnIndexOrThrow("id")))
                    // This is the only value that is derived rather than copied, and it comes from
                    // the row's country_code column.
                    contentValues.put("app_identifier", findAppIdentifier(cursor))
                    contentValues.put("timestamp", cursor.getString(cursor.getColumnIndexOrThrow("timestamp")))
                    // With CONFLICT_REPLACE, two old rows that share a listing_id and map to the
                    // same app identifier end up as a single row, and the one read later is kept.
                    database.insert("recentlyViewedProducts_new", SQLiteDatabase.CONFLICT_REPLACE, contentValues)
                } }

                // 3. Drop the old table and rename the new one
                database.execSQL("DROP TABLE recentlyViewedProducts")
                // The rename can only run after the drop, because until then the name is still
                // taken.
                database.execSQL("ALTER TABLE recentlyViewedProducts_new RENAME TO recentlyViewedProducts")
            }

            // getColumnIndexOrThrow throws if the old table has no country_code column, and that
            // throw aborts the migration.
            private fun findAppIdentifier(cursor: Cursor): String? {
                val countryCode = cursor.getString(cursor.getColumnIndexOrThrow("country_code"))
                // The first config whose countryCode equals the row's code supplies the
                // identifier, so when several configs share a code only the first one counts.
                return this@RoomPoqMigrations.countryConfigMemory.getCountryConfigs().find { config ->
                    config.countryCode == countryCode
                }?.appIdentifier
            }
        }

    /** Create the `user` table. */
    private fun createMigration2To3() =
        UserTableMigration(2, 3)


    /**
     * Each call builds new Migration objects, and the array is ordered by start version.
     */
    override fun getMigrations(): Array<Migration> {
        return arrayOf(
            createMigration1To2(),
            createMigration2To3()
        )
    }
}
