/*
 * Converts a network checkout confirmation into a post-order response, replacing each missing
 * field with an empty string or zero so that no field of the result is null.
 */
package com.obvador.app.client.address.mapping

import com.obvador.app.client.data.network.model.NetworkCheckoutConfirmation
import com.obvador.app.client.checkout.PostOrderResponse
import com.obvador.app.platform.mapping.Mapper

class CheckoutConfirmationMapper : Mapper<PostOrderResponse, NetworkCheckoutConfirmation> {

    override fun map(origin: NetworkCheckoutConfirmation): PostOrderResponse {
        // Each of the two URLs is read from the payment intent's next-action redirect, and it
        // falls back to an empty string when any step of that nested chain is null.
        return PostOrderResponse(
            origin.magentoMessage ?: "",
            origin.statusCode ?: 0,
            origin.stripePaymentIntent?.nextAction?.redirectToUrl?.returnUrl ?: "",
            origin.stripePaymentIntent?.nextAction?.redirectToUrl?.url ?: ""
        )
    }
}
