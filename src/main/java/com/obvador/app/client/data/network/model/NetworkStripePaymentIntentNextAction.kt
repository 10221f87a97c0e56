package com.obvador.app.client.data.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Network Stripe payment intent next action object with the redirection [redirectToUrl]
 *
 * @property redirectToUrl information about the redirection url
 */
@Keep
data class NetworkStripePaymentIntentNextAction(
    @SerializedName("redirect_to_url")
    val redirectToUrl: NetworkStripePaymentIntentNextActionRedirect? = null
)
