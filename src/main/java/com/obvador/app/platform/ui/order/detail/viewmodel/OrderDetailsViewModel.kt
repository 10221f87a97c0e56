package com.obvador.app.platform.ui.order.detail.viewmodel

import com.obvador.app.platform.domain.order.model.BagModel
import com.obvador.app.platform.domain.order.models.BagItemModel
import com.obvador.app.platform.remote.network.repository.OrderRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * The lines of one placed [order], loaded from the server when the screen starts.
 */
class OrderDetailsViewModel @Inject constructor(
    private val order: BagModel,
    private val orderRepository: OrderRepository
) {

    private val lines = BehaviorSubject.create<List<BagItemModel>>()

    private var loading: Disposable? = null

    /** The order's lines, each time they are loaded. */
    fun items(): Observable<List<BagItemModel>> = lines.hide()

    /** Loads the order's details; a failed load leaves the list empty. */
    fun start() {
        loading = orderRepository.getOrder(order)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ lines.onNext(it.items) }, { lines.onNext(emptyList()) })
    }

    fun dispose() {
        loading?.dispose()
    }
}
