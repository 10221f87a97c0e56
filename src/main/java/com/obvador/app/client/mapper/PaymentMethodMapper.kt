/*
 * Turns a payment method into the network payment payload. A Stripe card with a non-empty payment
 * intent id switches to the intent flow: the id becomes the name, type becomes card, code becomes
 * stripeIntent and data gets a fixed redirect URI. With an empty id, the card keeps its own name
 * and gets code stripe. Only PayPal supplies a nonce, taken from its client token.
 */
package com.obvador.app.client.mapper

import com.obvador.app.client.data.network.model.NetworkPaymentMethod
import com.obvador.app.client.checkout.KlarnaPayLaterPaymentMethod
import com.obvador.app.client.checkout.KlarnaSliceIn3PaymentMethod
import com.obvador.app.client.checkout.KlarnaSliceIn4PaymentMethod
import com.obvador.app.client.remote.StripeCard
import com.obvador.app.client.view.checkout.paymentmethod.paypal.model.PaypalPaymentMethod
import com.obvador.app.platform.mapping.Mapper
import javax.inject.Inject
import app.model.PaymentMethod as Named

internal class PaymentMethodMapper @Inject constructor() : Mapper<NetworkPaymentMethod, Named> {

  override fun map(origin: Named): NetworkPaymentMethod {
    val isStripeCard = origin is StripeCard
    val displayName = if (isStripeCard) origin.displayName else null
    val name = if (origin is StripeCard && origin.paymentIntentId.isNotEmpty()) origin.paymentIntentId else origin.name
    val type = if (origin is StripeCard && origin.paymentIntentId.isNotEmpty()) "card" else null
    // Each branch tests a concrete type in turn, and any type not listed leaves the code null.
    val code = when {
      origin is PaypalPaymentMethod -> {
        "braintreePayPal"
      }
      origin is KlarnaPayLaterPaymentMethod -> {
        "klarnaPayLater"
      }
      origin is KlarnaSliceIn3PaymentMethod -> {
        "klarnaPayThree"
      }
      origin is KlarnaSliceIn4PaymentMethod -> {
        "klarnaPayFour"
      }
      origin is StripeCard -> {
        if (origin.paymentIntentId.isNotEmpty()) "stripeIntent" else "stripe"
      }
      else -> null
    }
    val data = if (origin is StripeCard && origin.paymentIntentId.isNotEmpty()) "com.example.shop://stripe-redirect" else null
    val nonce = if (origin is PaypalPaymentMethod) origin.clientToken else null
    return NetworkPaymentMethod(displayName, name, type, code, data, nonce)
  }
}
