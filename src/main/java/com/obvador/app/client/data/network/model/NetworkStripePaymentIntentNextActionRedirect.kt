/*
 * Holds the redirect step of a Stripe payment intent's next action, read from the JSON keys
 * return_url and url.
 */
package com.obvador.app.client.data.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NetworkStripePaymentIntentNextActionRedirect(
    @SerializedName("return_url") var returnUrl: String? = null,
    @SerializedName("url") var url: String? = null
)
