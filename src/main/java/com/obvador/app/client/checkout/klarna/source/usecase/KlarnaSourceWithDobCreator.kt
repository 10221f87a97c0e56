/*
 * Follows the flow of KlarnaSourceCreator but runs a search by sourceId, passes the dob value into
 * the request and maps the reply with DobSourceResultMapper.
 */
package com.obvador.app.client.checkout.klarna.source.usecase

import com.obvador.app.client.checkout.klarna.KlarnaSourceNone as InvalidChechoutDetails
import com.obvador.app.client.checkout.klarna.KlarnaSourceState
import com.obvador.app.client.bag.BagItemFactory
import com.obvador.app.client.checkout.CheckoutOrder
import com.obvador.app.client.service.ProductStore
import io.reactivex.Single
import javax.inject.Inject

/**
 * The order is fixed at injection and not passed per call, so every createSource on one instance
 * builds from the same CheckoutOrder.
 */
class KlarnaSourceWithDobCreator @Inject constructor(
    private val checkoutDetails: CheckoutOrder,
    private val repository: ProductStore,
    private val mapper: BagItemFactory
) {

    fun createSource(sourceId: String, dob: String): Single<KlarnaSourceState> {
        val request = mapper.create(checkoutDetails, dob)
        return request?.let { repository.searchProducts(sourceId, it).map(DobSourceResultMapper) }
            ?: Single.just<KlarnaSourceState>(InvalidChechoutDetails)
    }
}
