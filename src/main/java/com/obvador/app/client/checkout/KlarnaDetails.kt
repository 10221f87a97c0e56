/*
 * Groups the email, addresses, delivery option, voucher, bag and amounts of a Klarna payment into
 * one value object. All fields are fixed at construction, and only voucher and dateOfBirth may be
 * null. Equality checks every field, comparing the four amounts with compareTo, and hashCode mixes
 * the same fields so equal instances hash alike.
 */
package com.obvador.app.client.checkout

import com.obvador.app.platform.domain.address.model.Address
import com.obvador.app.platform.domain.bag.model.Bag

class KlarnaDetails(
        val email: String,
        val deliveryAddress: Address,
        val billingAddress: Address,
        val deliveryOption: DeliveryOption,
        val voucher: Voucher?,
        val bag: Bag,
        val total: Float,
        val subtotal: Float,
        val delivery: Float,
        val totalTax: Float,
        val dateOfBirth: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return other is KlarnaDetails &&
                this.email == other.email &&
                this.deliveryAddress == other.deliveryAddress &&
                this.billingAddress == other.billingAddress &&
                this.deliveryOption == other.deliveryOption &&
                this.voucher == other.voucher &&
                this.bag == other.bag &&
                this.total.compareTo(other.total) == 0 &&
                this.subtotal.compareTo(other.subtotal) == 0 &&
                this.delivery.compareTo(other.delivery) == 0 &&
                this.totalTax.compareTo(other.totalTax) == 0 &&
                this.dateOfBirth == other.dateOfBirth
    }

    override fun hashCode(): Int {
        var result = email.hashCode()
        result = 31 * result + deliveryAddress.hashCode()
        result = 31 * result + billingAddress.hashCode()
        result = 31 * result + deliveryOption.hashCode()
        result = 31 * result + (voucher?.hashCode() ?: 0)
        result = 31 * result + bag.hashCode()
        // Uses the raw bits with no zero guard, so 0.0f and -0.0f hash differently, matching
        // compareTo, which treats them as unequal.
        result = 31 * result + total.toBits()
        result = 31 * result + subtotal.toBits()
        result = 31 * result + delivery.toBits()
        result = 31 * result + totalTax.toBits()
        result = 31 * result + (dateOfBirth?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints every field, including email, addresses and date of birth, with dateOfBirth shown
        // under the label dob.
        return "KlarnaDetails(email=$email, deliveryAddress=$deliveryAddress, billingAddress=$billingAddress, deliveryOption=$deliveryOption, voucher=$voucher, bag=$bag, total=$total, subtotal=$subtotal, delivery=$delivery, totalTax=$totalTax, dob=$dateOfBirth)"
    }
}
