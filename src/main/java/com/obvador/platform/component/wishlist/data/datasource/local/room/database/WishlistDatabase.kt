package com.obvador.platform.component.wishlist.data.datasource.local.room.database

import androidx.room.RoomDatabase
import app.wishlist.db.WishlistDaoInterface

abstract class WishlistDatabase : RoomDatabase() {

    /**
     * Exposes the wishlist DAO; the wishlist table is reshaped by the wishlist migrations.
     */
    abstract fun getWishlistDao(): WishlistDaoInterface
}
