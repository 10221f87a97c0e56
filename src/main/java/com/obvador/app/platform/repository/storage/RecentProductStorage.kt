package com.obvador.app.platform.repository.storage

import com.obvador.app.platform.core.entity.recent.model.RecentProduct

/**
 * The recently viewed products kept on the device.
 */
interface RecentProductStorage {
    fun saveRecentProduct(recentProduct: RecentProduct)

    fun getAll(): List<RecentProduct>

    fun removeAll()

    fun deleteAll()
}
