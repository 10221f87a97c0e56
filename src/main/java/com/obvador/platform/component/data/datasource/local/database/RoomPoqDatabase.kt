package com.obvador.platform.component.data.datasource.local.database

import androidx.room.RoomDatabase
import com.obvador.platform.component.product.detail.data.datasource.local.dao.RecentlyViewedProductDao
import app.shop.core.user.data.local.storage.dao.UserDao

/**
 * Exposes the recently viewed product and user DAOs; instances come from RoomPoqDatabaseFactory.
 */
abstract class RoomPoqDatabase : RoomDatabase() {

    abstract fun getRecentlyViewedProductDao(): RecentlyViewedProductDao
    abstract fun getUserDao():UserDao
}
