/*
 * Exposes ProductStore's maxPrice, the same threshold KlarnaSliceIn3Eligibility compares order
 * totals against.
 */
package com.obvador.app.client.checkout.klarna.source.usecase

import com.obvador.app.client.service.ProductStore
import javax.inject.Inject

class KlarnaSliceIn3MinimumValueProvider @Inject constructor(
    private val klarnaRepository: ProductStore
) {

    fun getMinimumOrderValue(): Float =
        klarnaRepository.maxPrice
}
