/*
 * Builds Klarna payment details from a checkout order, returning null unless the order already has
 * a delivery address, delivery option and billing address; the optional code argument is passed
 * through as the date of birth.
 */
package com.obvador.app.client.bag

import com.obvador.app.client.checkout.CheckoutOrder
import com.obvador.app.client.checkout.KlarnaDetails
import javax.inject.Inject

class BagItemFactory @Inject constructor() {

    fun create(
        origin: CheckoutOrder,
        code: String? = null
    ): KlarnaDetails? {
        // Each early return ends the call with null, so a caller gets details only once all three
        // values are set.
        val deliveryAddress = origin.deliveryAddress ?: return null
        val deliveryOption = origin.deliveryOption ?: return null
        val billingAddress = origin.billingAddress ?: return null

        // Only the first voucher is kept; a bag without a voucher has none.
        return KlarnaDetails(
            email = origin.email,
            deliveryAddress = deliveryAddress,
            billingAddress = billingAddress,
            deliveryOption = deliveryOption,
            voucher = origin.vouchers.firstOrNull(),
            bag = origin.bag,
            total = origin.total,
            subtotal = origin.subtotal,
            delivery = origin.discount,
            totalTax = origin.totalTax,
            dateOfBirth = code
        )
    }

}
