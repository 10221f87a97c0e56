package com.obvador.platform.component.wishlist.data.datasource.local.room.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * client_product_id becomes listing_id, the new primary key, and platform_product_id becomes
 * product_id.
 */
class WishlistListingIdMigration(
    startVersion: Int,
    endVersion: Int
) : Migration(startVersion, endVersion) {

    /**
     * Columns are renamed by rebuilding the table, so the steps also work on SQLite versions
     * without RENAME COLUMN.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        /** Create new wishlist table with the renamed columns **/
        database.execSQL(
            "CREATE TABLE wishlist_new (" +
                    "product_id TEXT NOT NULL, " +
                    "listing_id TEXT NOT NULL, " +
                    "PRIMARY KEY(listing_id))"
        )

        /** Copy data from the old wishlist to the new wishlist, replacing the column names **/
        database.execSQL(
            "INSERT INTO wishlist_new (listing_id, product_id) " +
                    "SELECT client_product_id, platform_product_id FROM wishlist"
        )

        /** Drop the old wishlist table **/
        database.execSQL("DROP TABLE wishlist")

        /** Rename the new table to wishlist **/
        database.execSQL("ALTER TABLE wishlist_new RENAME TO wishlist")
    }
}
