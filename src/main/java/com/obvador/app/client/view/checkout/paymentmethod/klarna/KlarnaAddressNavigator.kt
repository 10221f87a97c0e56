/*
 * Extends the address navigation contract with onPaymentSelected, which receives the finished
 * KlarnaPayment built from a chosen billing address.
 */
package com.obvador.app.client.view.checkout.paymentmethod.klarna

import com.obvador.app.client.view.checkout.addresses.AddressNavigator
import com.obvador.app.client.view.checkout.paymentmethod.klarna.model.KlarnaPayment

interface KlarnaAddressNavigator : AddressNavigator {
    fun onPaymentSelected(payment: KlarnaPayment)
}
