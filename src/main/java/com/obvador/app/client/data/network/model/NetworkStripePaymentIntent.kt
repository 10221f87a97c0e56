package com.obvador.app.client.data.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Network Stripe payment intent
 *
 * @property nextAction next action object with information about the payment
 */
@Keep
data class NetworkStripePaymentIntent(
    @SerializedName("next_action")
    val nextAction: NetworkStripePaymentIntentNextAction? = null
)
