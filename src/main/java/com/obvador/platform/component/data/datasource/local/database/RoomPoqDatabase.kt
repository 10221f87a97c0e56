/*
 * Defines the Room database that stores recently viewed products and users, and exposes one DAO
 * for each table.
 */
package com.obvador.platform.component.data.datasource.local.database

import androidx.room.Database
import androidx.room.RoomDatabase
import app.cache.entity.RecentlyViewedProduct
import app.cache.recentlyviewed.RecentlyViewedDao as RecentlyViewedProductDao
import app.user.storage.model.StorageUser
import app.shop.core.user.data.local.storage.dao.UserDao

/**
 * Version 3 is the target reached by the migrations 1 to 2 and 2 to 3 that RoomPoqMigrations
 * supplies.
 */
@Database(entities = [RecentlyViewedProduct::class, StorageUser::class], version = 3)
abstract class RoomPoqDatabase : RoomDatabase() {

    abstract fun getRecentlyViewedProductDao(): RecentlyViewedProductDao
    abstract fun getUserDao():UserDao
}
