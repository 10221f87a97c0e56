/*
 * Converts a network payment-intent response into the client model, replacing missing fields with
 * empty strings.
 */
package com.obvador.app.client.payment.mapper

import com.obvador.app.client.remote.StripePaymentIntent
import com.obvador.app.client.stripe.data.NetworkPaymentIntentResponse
import com.obvador.app.platform.mapping.Mapper

class StripePaymentIntentMapper : Mapper<StripePaymentIntent, NetworkPaymentIntentResponse> {

    /**
     * A null paymentIntentId or message becomes "", so callers never get null but cannot tell a
     * missing value from an empty one.
     */
    override fun map(origin: NetworkPaymentIntentResponse): StripePaymentIntent {
        return StripePaymentIntent(
            origin.paymentIntentId ?: "",
            origin.message ?: ""
        )
    }

}
