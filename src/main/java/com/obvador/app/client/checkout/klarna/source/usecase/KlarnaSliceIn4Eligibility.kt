/*
 * Decides whether the slice-in-4 option applies to an order in the same way as the slice-in-3
 * check, but it reads isLoading, pageCount and minPrice from ProductStore.
 */
package com.obvador.app.client.checkout.klarna.source.usecase

import com.obvador.app.client.checkout.CheckoutOrder
import com.obvador.app.client.service.ProductStore
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.resources.ResourceProvider
import javax.inject.Inject

class KlarnaSliceIn4Eligibility @Inject constructor(
    private val klarnaRepository: ProductStore,
    private val resourceProvider: ResourceProvider
) {

    fun checkEligibility(checkoutDetails: CheckoutOrder): KlarnaSliceIn4CheckResult =
        when {
            !klarnaRepository.isLoading -> KlarnaSliceIn4CheckResult.Unavailable
            // KlarnaStatusUpdater writes pageCount for payment methods other than the two slice
            // types, so after that this order number is Unavailable here.
            checkoutDetails.orderNumber == klarnaRepository.pageCount -> KlarnaSliceIn4CheckResult.Unavailable
            // The comparison is strict: a total equal to minPrice is Valid, and a lower total gets
            // a message formatted with minPrice.
            checkoutDetails.total < klarnaRepository.minPrice -> KlarnaSliceIn4CheckResult.BelowMinimum(
                String.format(
                    resourceProvider.getString(R.string.klarna_slicein4_minimum_order_value),
                    klarnaRepository.minPrice
                )
            )
            else -> KlarnaSliceIn4CheckResult.Valid
        }
}
