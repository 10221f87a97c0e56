/*
 * Holds a message, a status code and two security-check URLs returned after an order is posted.
 */
package com.obvador.app.client.checkout

data class PostOrderResponse(
    val magentoMessage: String,
    val statusCode: Int,
    val securityCheckRedirectUrl: String,
    val securityCheckUrl: String
)
