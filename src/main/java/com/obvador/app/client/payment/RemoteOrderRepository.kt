/*
 * Reads orders from the order API, identifying the user by app id and stored new user id. Each
 * request runs on the IO scheduler, and the order converter turns the replies into bag models.
 */
package com.obvador.app.client.payment

import com.obvador.app.client.data.network.api.MissguidedOrderApi
import com.obvador.app.platform.domain.order.model.BagModel
import com.obvador.app.platform.util.PreferencesHelper
import com.obvador.app.platform.model.AppConfig
import com.obvador.app.platform.remote.network.mapper.OrderConverter
import com.obvador.app.platform.remote.network.repository.OrderRepository
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class RemoteOrderRepository @Inject constructor(
    private val api: MissguidedOrderApi,
    private val appConfig: AppConfig,
    private val preferencesHelper: PreferencesHelper,
    private val orderNetworkMapper: OrderConverter
) : OrderRepository {

    /**
     * Only the bag's id is used, sent as a string; the returned bag is a new model built from the
     * reply, not the argument.
     */
    override fun getOrder(order: BagModel): Single<BagModel> =
        api.getOrderDetails(appConfig.appId, order.id.toString(), preferencesHelper.newUserId)
            .subscribeOn(Schedulers.io())
            .map(orderNetworkMapper::getOrder)

    override fun getOrderHistory(): Single<List<BagModel>> =
        api.getOrderHistoryList(appConfig.appId, preferencesHelper.newUserId)
            .subscribeOn(Schedulers.io())
            .map(orderNetworkMapper::getOrderList)
}
