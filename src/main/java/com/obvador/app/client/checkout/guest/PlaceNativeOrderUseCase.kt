/*
 * Places a native order by passing the order number, external order id and Stripe payment intent
 * id to the repository's fetchRegions call.
 */
package com.obvador.app.client.checkout.guest

import com.obvador.app.client.checkout.CheckoutOrder
import com.obvador.app.client.service.AddressRepository
import com.obvador.app.client.remote.StripeCard
import com.obvador.app.platform.domain.models.RepositoryModel
import io.reactivex.Single
import javax.inject.Inject

class PlaceNativeOrderUseCase @Inject constructor(
    private val nativeCheckoutRepository: AddressRepository
) {

    fun placeOrder(checkoutDetails: CheckoutOrder): Single<RepositoryModel<String>> {
        // A missing external order id becomes an empty string.
        val token = checkoutDetails.externalOrderId.orEmpty()
        val authToken = checkoutDetails.orderNumber
        // The cast throws a ClassCastException unless the payment method is a StripeCard.
        val paymentMethod = checkoutDetails.paymentMethod as StripeCard
        val paymentToken = paymentMethod.paymentIntentId

        return nativeCheckoutRepository.fetchRegions(authToken, token, paymentToken)
    }


}
