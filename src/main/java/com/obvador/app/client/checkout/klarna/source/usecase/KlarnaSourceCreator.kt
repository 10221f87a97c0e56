/*
 * Builds a request from the order with BagItemFactory, fetches it through ProductStore and maps
 * the reply with SourceResultMapper into a KlarnaSourceState.
 */
package com.obvador.app.client.checkout.klarna.source.usecase

import com.obvador.app.client.checkout.klarna.KlarnaSourceNone as InvalidChechoutDetails
import com.obvador.app.client.checkout.klarna.KlarnaSourceState
import com.obvador.app.client.bag.BagItemFactory
import com.obvador.app.client.checkout.CheckoutOrder
import com.obvador.app.client.service.ProductStore
import io.reactivex.Single
import javax.inject.Inject

class KlarnaSourceCreator @Inject constructor(
    private val repository: ProductStore,
    private val mapper: BagItemFactory
) {

    fun createSource(checkoutDetails: CheckoutOrder): Single<KlarnaSourceState> {
        val request = mapper.create(checkoutDetails)
        // When create returns null, the repository is never called and the Single emits
        // KlarnaSourceNone, imported here as InvalidChechoutDetails.
        return request?.let { repository.fetchProducts(it).map(SourceResultMapper) }
            ?: Single.just<KlarnaSourceState>(InvalidChechoutDetails)
    }
}
