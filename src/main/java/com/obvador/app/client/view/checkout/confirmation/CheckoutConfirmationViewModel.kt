package com.obvador.app.client.view.checkout.confirmation

import androidx.databinding.ObservableField
import com.obvador.app.client.view.checkout.BagCarouselViewModel
import com.obvador.app.client.view.modularbag.voucher.VoucherViewModel

/**
 * Contract for [CheckoutConfirmationViewModelImpl]
 *
 */
interface CheckoutConfirmationViewModel {

    /**
     * Nested view models are exposed so bindings and adapters can reach them. The activity hands
     * carouselViewModel to BagCarouselAdapter.
     */
    val voucherViewModel: VoucherViewModel
    val carouselViewModel: BagCarouselViewModel

    /**
     * Text of the customer email
     */
    val emailText: ObservableField<String>

    /**
     * Text of the order
     */
    val orderText: ObservableField<String>

    /**
     * Text of the order date
     */
    val dateText: ObservableField<String>

    /**
     * Text of the customer payment method
     */
    val paymentText: ObservableField<String>

    /**
     * Text of the customer billing address
     */
    val subtotalText: ObservableField<String>

    /**
     * Text of the customer shipped to address name
     */
    val addressName: ObservableField<String>

    /**
     * Text of the customer shipped to address
     */
    val addressText: ObservableField<String>

    /**
     * Text of the delivery price
     */
    val deliveryPrice: ObservableField<String>

    /**
     * Text of the total price
     */
    val totalPrice: ObservableField<String>

    /**
     * Text of the tax price
     */
    val taxPrice: ObservableField<String>

    /**
     * Text of the discount price
     */
    val discountPrice: ObservableField<String>

    /**
     * Value of the payment flow
     */
    val isPayLater: ObservableField<Boolean>

    /**
     * Whether a discount is shown
     */
    val hasDiscount: ObservableField<Boolean>

    /**
     * Close the activity
     */
    fun close()
}
