/*
 * Serializable PayPal user details whose fields all default to an empty string.
 */
package com.obvador.app.client.checkout

import java.io.Serializable

data class PaypalUser(
        val firstName: String = "",
        val lastName: String = "",
        val emailAddress: String = "",
        val phone: String = ""
) : Serializable {

    companion object {
        @JvmField
        val EMPTY = PaypalUser()
    }
}
