/*
 * Carries a checkout confirmation response: a message, a statusCode and an optional
 * stripePaymentIntent.
 */
package com.obvador.app.client.data.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NetworkCheckoutConfirmation(
    @SerializedName("magentoMessage")
    var magentoMessage: String? = null,

    @SerializedName("statusCode")
    var statusCode: Int? = null,

    @SerializedName("stripePaymentIntent")
    var stripePaymentIntent: NetworkStripePaymentIntent? = null
)
