/*
 * Request payload carrying the amount and currency sent to the token endpoint.
 */
package com.obvador.app.braintree.data.network.model

data class TokenRequestBody(
        val amount: Float,
        val currency: String)
