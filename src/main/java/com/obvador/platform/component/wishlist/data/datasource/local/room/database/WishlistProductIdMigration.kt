/*
 * Migration that rebuilds the wishlist table with client_product_id as its primary key, keeping
 * both product ID columns.
 */
package com.obvador.platform.component.wishlist.data.datasource.local.room.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class WishlistProductIdMigration(
    startVersion: Int,
    endVersion: Int
) : Migration(startVersion, endVersion) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE wishlist_new (" +
                "platform_product_id TEXT NOT NULL, " +
                "client_product_id TEXT NOT NULL, " +
                "PRIMARY KEY(client_product_id))"
        )

        // A plain INSERT is used, so if two old rows share a client_product_id the primary key
        // stops the copy with a constraint error.
        database.execSQL(
            "INSERT INTO wishlist_new (client_product_id, platform_product_id) " +
                "SELECT client_product_id, platform_product_id FROM wishlist"
        )

        database.execSQL("DROP TABLE wishlist")

        // The rename runs after the drop so that the name wishlist is free.
        database.execSQL("ALTER TABLE wishlist_new RENAME TO wishlist")
    }
}
