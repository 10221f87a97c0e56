package com.obvador.app.client.data.network.model

/**
 * Network payment method model
 *
 * @param stripeCustomerId stripe customer identifier
 * @param paymentMethodToken payment method token
 * @param paymentMethod payment method string representation
 * @param paymentType payment type string representation
 * @param stripeReturnUrl stripe url for redirection when applicable
 * @param missguidedToken unique identifier token to be able to validate the payment attempt
 */
open class NetworkPaymentMethod(
    val stripeCustomerId: String?,
    val paymentMethodToken: String,
    val paymentMethod: String?,
    val paymentType: String?,
    val stripeReturnUrl: String?,
    val missguidedToken: String?
)
