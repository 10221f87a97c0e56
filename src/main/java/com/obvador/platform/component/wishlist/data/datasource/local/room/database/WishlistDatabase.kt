/*
 * Defines the Room database that stores wishlist items and exposes their DAO.
 */
package com.obvador.platform.component.wishlist.data.datasource.local.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import app.shop.core.wishlist.data.local.storage.db.dao.WishlistDao as WishlistDaoInterface
import app.shop.core.wishlist.data.local.storage.db.dao.WishlistItem

/**
 * The schema version is 3, and Room requires migrations to reach it when upgrading.
 */
@Database(entities = [WishlistItem::class], version = 3)
abstract class WishlistDatabase : RoomDatabase() {

    abstract fun getWishlistDao(): WishlistDaoInterface
}
