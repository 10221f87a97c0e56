/*
 * Derives the checkout summary and submit button state from every checkout model emission. The
 * init block subscribes to the use case, and update runs four steps. Each step writes separate
 * fields, so their order does not change the result. clearForm returns whatever the use case's
 * refreshPayment returns.
 */
package com.obvador.app.client.view.checkout

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obvador.app.client.checkout.KlarnaPayLaterPaymentMethod
import com.obvador.app.client.checkout.KlarnaSliceIn3PaymentMethod
import com.obvador.app.client.checkout.KlarnaSliceIn4PaymentMethod
import com.obvador.app.client.checkout.flow.CheckoutState
import com.obvador.app.client.checkout.flow.NativeCheckoutViewModel
import com.obvador.app.platform.resources.ResourceProvider
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.model.PricesStringProvider
import javax.inject.Inject

/**
 * View model for checkout button
 */
internal class CheckoutFormStateImpl @Inject constructor(
        private val useCase: NativeCheckoutViewModel,
        private val pricesStringProvider: PricesStringProvider,
        private val resourceProvider: ResourceProvider)
    : CheckoutFormState {


    override val isEmailValid: ObservableBoolean = ObservableBoolean()
    /**
     * Starts with the without-delivery header text, and cardNumber starts with the place-order
     * text, so the view has labels before the first emission.
     */
    override val email: ObservableField<String> = ObservableField(resourceProvider.getString(R.string.checkout_total_header_without_delivery))
    override val lastName: ObservableField<String> = ObservableField()
    override val firstName: ObservableField<String> = ObservableField()
    override val cardNumber: ObservableField<String> = ObservableField(resourceProvider.getString(R.string.checkout_place_order))
    override val isValid: ObservableBoolean = ObservableBoolean(false)

    init {
        useCase.observeModel().subscribe { checkoutModel -> update(checkoutModel) }
    }

    /**
     * Update form header values
     * @param state latest state
     */
    private fun update(state: CheckoutState) {
        updateValidity(state)
        updatePrices(state)
        updateTotalHeader(state)
        updateButtonText(state.paymentDetails)
    }

    /**
     * Sets the text of the submit button on the checkout
     */
    private fun updateButtonText(paymentDetails: app.model.PaymentMethod?) {
        // Chooses the button label by payment type. Klarna pay-later gets its own text, and both
        // Klarna instalment types share one string. Any other type, or null, falls back to the
        // place-order text.
        when (paymentDetails) {
            is KlarnaPayLaterPaymentMethod -> cardNumber.set(resourceProvider.getString(R.string.checkout_cta_pay_later_with_klarna))
            is KlarnaSliceIn3PaymentMethod,
            is KlarnaSliceIn4PaymentMethod -> cardNumber.set(resourceProvider.getString(R.string.checkout_cta_slicein4_with_klarna))
            else -> cardNumber.set(resourceProvider.getString(R.string.checkout_place_order))
        }
    }

    /**
     * Assigns whether form is valid or not
     */
    private fun updateValidity(state: CheckoutState) {
        // True only when cart, paymentMethod, paymentDetails and customer are all non-null; any
        // one missing makes it false.
        isEmailValid.set(state.cart != null && state.paymentMethod != null && state.paymentDetails != null && state.customer != null)
    }

    /**
     * Assigns the formatted offset price and whether the state is finalized
     */
    private fun updatePrices(state: CheckoutState) {
        lastName.set(pricesStringProvider.formatPrice(state.offset))
        // isValid mirrors isFinalized directly, apart from the completeness check above.
        isValid.set(state.isFinalized)
    }

    /**
     * Updates header to display the final grand total with delivery if provided or without delivery otherwise
     * @param state the source state
     */
    private fun updateTotalHeader(state: CheckoutState) {

        // scale and offset go through the same price formatter; only the field they land in
        // differs.
        firstName.set(pricesStringProvider.formatPrice(state.scale))

        // Example: a state with a customer shows the with-delivery header; with customer null, it
        // shows the without-delivery header.
        email.set(when {
            state.customer != null -> resourceProvider.getString(R.string.checkout_total_header_with_delivery)
            else -> resourceProvider.getString(R.string.checkout_total_header_without_delivery)
        })
    }

    override fun clearForm() = useCase.refreshPayment()
}
