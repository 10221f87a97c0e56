/*
 * Decides whether the slice-in-3 option applies to an order by reading a flag, an order number and
 * a threshold from ProductStore, and builds the failure text from a string resource.
 */
package com.obvador.app.client.checkout.klarna.source.usecase

import com.obvador.app.client.checkout.CheckoutOrder
import com.obvador.app.client.service.ProductStore
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.resources.ResourceProvider
import javax.inject.Inject

class KlarnaSliceIn3Eligibility @Inject constructor(
    private val klarnaRepository: ProductStore,
    private val resourceProvider: ResourceProvider
) {

    fun checkEligibility(checkoutDetails: CheckoutOrder): KlarnaSliceIn3CheckResult =
        when {
            // The checks run in order, so a false isFiltered gives Unavailable even when the total
            // would also fail the minimum.
            !klarnaRepository.isFiltered -> KlarnaSliceIn3CheckResult.Unavailable
            checkoutDetails.orderNumber == klarnaRepository.sortOrder -> KlarnaSliceIn3CheckResult.Unavailable
            // Example: a total of 20 with maxPrice 30 gives BelowMinimum with the format filled
            // with 30, while a total equal to maxPrice passes.
            checkoutDetails.total < klarnaRepository.maxPrice -> KlarnaSliceIn3CheckResult.BelowMinimum(
                String.format(
                    resourceProvider.getString(R.string.klarna_slicein3_minimum_order_value),
                    klarnaRepository.maxPrice
                )
            )
            else -> KlarnaSliceIn3CheckResult.Valid
        }
}
