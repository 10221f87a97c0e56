/*
 * Holds a PayPal payment nonce, client token, PayPal user and billing and shipping addresses as
 * one Serializable value. The Factory companion's create function builds an instance from partial
 * data by filling each missing argument with a default. The shipping address is private, so
 * outside code sees it only through toString.
 */
package com.obvador.app.client.checkout

import com.obvador.app.platform.domain.address.model.Address
import java.io.Serializable

data class PaypalAccountNonce(
    val nonce: String,
    val clientToken: String,
    val paypalUser: PaypalUser,
    val billingAddress: Address,
    private val shippingAddress: Address
): Serializable {

    override fun toString(): String {
        return "PoqPaypalAccountNonce(nonce=$nonce, clientToken=$clientToken, paypalUser=$paypalUser, " +
                "billingAddress=$billingAddress, shippingAddress=$shippingAddress)"
    }
    companion object Factory {
        // Builds an empty instance once when the class is loaded.
        init {
            create()
        }

        fun create(
            nonce: String? = null,
            clientToken: String? = null,
            paypalUser: PaypalUser? = null,
            billingAddress: Address? = null,
            shippingAddress: Address? = null
        ): PaypalAccountNonce {
            // Each null argument becomes an empty string or PaypalUser.EMPTY or Address.EMPTY, so
            // create(nonce = "abc") gives an empty client token and the EMPTY user and addresses.
            return PaypalAccountNonce(
                nonce ?: "",
                clientToken ?: "",
                paypalUser ?: PaypalUser.EMPTY,
                billingAddress ?: Address.EMPTY,
                shippingAddress ?: Address.EMPTY
            )
        }
    }
}
