/*
 * Exposes ProductStore's minPrice, the same threshold KlarnaSliceIn4Eligibility compares order
 * totals against.
 */
package com.obvador.app.client.checkout.klarna.source.usecase

import com.obvador.app.client.service.ProductStore
import javax.inject.Inject

class KlarnaSliceIn4MinimumValueProvider @Inject constructor(
    private val klarnaRepository: ProductStore
) {

    fun getMinimumOrderValue(): Float =
        klarnaRepository.minPrice
}
