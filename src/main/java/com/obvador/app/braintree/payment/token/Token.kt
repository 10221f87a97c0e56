/*
 * Serializable pair of client token and client secret, where create turns null inputs into empty
 * strings so the fields are never null.
 */
package com.obvador.app.braintree.payment.token

import java.io.Serializable

data class Token(
    val clientToken: String = "",
    val clientSecret: String = ""
): Serializable{
    companion object {
        fun create(clientToken: String?, clientSecret: String?): Token {
            val clientToken = clientToken ?: ""
            val clientSecret = clientSecret ?: ""
            return Token(clientToken, clientSecret)
        }
    }
}
