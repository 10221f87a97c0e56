package com.obvador.app.platform.domain.service

import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.order.model.BagModel
import com.obvador.app.platform.remote.network.repository.OrderRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The placed orders of the current user, read through the [OrderRepository] and delivered on the
 * main thread as a [RepositoryModel]: the orders on success, the error message on failure.
 */
class OrderService(private val orderRepository: OrderRepository) {

    fun getOrders(): Single<RepositoryModel<List<BagModel>>> =
        orderRepository.getOrderHistory()
            .map { RepositoryModel.createSuccessfulModel(it) }
            .onErrorReturn { RepositoryModel.createUnsuccessfulModel(it.message) }
            .observeOn(AndroidSchedulers.mainThread())
}
