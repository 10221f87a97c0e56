package com.obvador.app.platform.remote.network.repository

import com.obvador.app.platform.domain.order.model.BagModel
import io.reactivex.Single

/**
 * The placed orders of the current user.
 */
interface OrderRepository {

    /** The order with the id of [order]. */
    fun getOrder(order: BagModel): Single<BagModel>

    fun getOrderHistory(): Single<List<BagModel>>
}
