/*
 * Wraps a list of recent products in a post body and turns that body into its network form, with
 * one network entry per product in the same order.
 */
package com.obvador.app.platform.data.room.mapper.recent

import com.obvador.app.platform.core.entity.recent.model.RecentProduct
import com.obvador.app.platform.core.entity.recent.model.RecentProductsPostBody
import com.obvador.app.platform.data.network.api.product.recent.models.NetworkRecentProductsPostBody

/**
 * Builds the recently viewed products body from the stored entries, and its network form.
 */
class RecentProductRoomMapper : RecentProductMapper {

    override fun getRecentProductsPostBody(recentProducts: List<RecentProduct>): RecentProductsPostBody =
        RecentProductsPostBody(recentProducts)

    override fun getNetworkRecentProductsPostBody(recentProductsPostBody: RecentProductsPostBody): NetworkRecentProductsPostBody =
        NetworkRecentProductsPostBody(recentProductsPostBody.recentProducts.map {
            // Only productId and dateLastViewed are carried over; an empty list gives an empty
            // network list.
            NetworkRecentProductsPostBody.NetworkRecentProduct(it.productId, it.dateLastViewed)
        })
}
