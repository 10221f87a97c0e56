package com.obvador.app.client.feature.braintree.mapper

import com.braintreepayments.api.models.PayPalAccountNonce
import com.obvador.app.client.checkout.PaypalAccountNonce
import com.obvador.app.client.checkout.PaypalUser

import javax.inject.Inject

class BraintreeCheckoutMapper @Inject constructor(
    private val braintreeAddressMapper: BraintreeAddressMapper
) {

    /**
     * firstName and lastName are only the default names, used when an address or its recipientName value is null or
     * empty. The second address always comes from shippingAddress, with no fallback.
     */
    fun toPaymentRequest(
        origin: PayPalAccountNonce,
        clientToken: String
    ): PaypalAccountNonce =
        PaypalAccountNonce(
            origin.nonce,
            clientToken,
            PaypalUser(
                origin.firstName,
                origin.lastName,
                origin.email,
                origin.phone
            ),
            // Billing address, or the shipping address when billing is empty
            braintreeAddressMapper.toAddress(
                origin.billingAddress.takeIf { !it.isEmpty } ?: origin.shippingAddress,
                origin.firstName,
                origin.lastName
            ),
            braintreeAddressMapper.toAddress(
                origin.shippingAddress,
                origin.firstName,
                origin.lastName
            )
        )

}
