package com.obvador.app.platform.data.room.mapper.recent

import com.obvador.app.platform.core.entity.recent.model.RecentProduct
import com.obvador.app.platform.core.entity.recent.model.RecentProductsPostBody
import com.obvador.app.platform.data.network.api.product.recent.models.NetworkRecentProductsPostBody

/**
 * Builds the recently viewed products body from the stored entries, and its network form.
 */
interface RecentProductMapper {
    fun getRecentProductsPostBody(recentProducts: List<RecentProduct>): RecentProductsPostBody

    fun getNetworkRecentProductsPostBody(recentProductsPostBody: RecentProductsPostBody): NetworkRecentProductsPostBody
}
