package com.obvador.app.client.feature.braintree.mapper

import com.braintreepayments.api.p.s
import com.obvador.app.client.checkout.PaypalAccountNonce
import com.obvador.app.client.checkout.PaypalUser

import javax.inject.Inject

class BraintreeCheckoutMapper @Inject constructor(
    private val braintreeAddressMapper: BraintreeAddressMapper
) {

    /**
     * j() and k() are only the default names, used when an address or its g() value is null or
     * empty. The second address always comes from m(), with no fallback.
     */
    fun toPaymentRequest(
        origin: s,
        clientToken: String
    ): PaypalAccountNonce =
        PaypalAccountNonce(
            origin.c(),
            clientToken,
            PaypalUser(
                origin.j(),
                origin.k(),
                origin.i(),
                origin.l()
            ),
            // Billing address, or the shipping address when billing is empty
            braintreeAddressMapper.toAddress(
                origin.g().takeIf { !it.j() } ?: origin.m(),
                origin.j(),
                origin.k()
            ),
            braintreeAddressMapper.toAddress(
                origin.m(),
                origin.j(),
                origin.k()
            )
        )

}
