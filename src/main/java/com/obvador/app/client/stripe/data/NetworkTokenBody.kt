/*
 * Holds a single token string as the createCustomer request body.
 */
package com.obvador.app.client.stripe.data

data class NetworkTokenBody(val token: String)
