/*
 * Drives the PayPal payment choice: startLogin raises the loading flag and starts the PayPal flow,
 * and the result arrives later through the container's nonce stream, which init subscribes to. A
 * success is mapped to a payment request, wrapped as a PaypalPayment and handed to the navigator.
 * A failure clears loading and may publish an error message. The enabled flag is read once, when
 * the view model is built.
 */
package com.obvador.app.client.view.checkout.paymentmethod.paypal.selection

import androidx.databinding.ObservableBoolean
import com.obvador.app.braintree.payment.token.PaymentResult
import com.obvador.app.braintree.f.paypal.PaypalView
import com.obvador.app.client.checkout.flow.PaypalCheckoutInitializer
import com.obvador.app.client.checkout.settings.ExpressCheckoutChecker
import com.obvador.app.client.checkout.PaypalAccountNonce
import com.obvador.app.client.feature.braintree.mapper.BraintreeCheckoutMapper
import com.obvador.app.client.view.checkout.paymentmethod.paypal.PaymentResultNavigator
import com.obvador.app.client.view.checkout.paymentmethod.paypal.model.PaypalPayment
import com.obvador.app.client.view.checkout.paymentmethod.paypal.model.PaypalPaymentMethod
import com.obvador.app.platform.view.base.BaseViewModel
import com.obvador.app.platform.view.base.addDisposable
import com.obvador.core.presentation.livedata.SingleLiveEvent
import javax.inject.Inject

/**
 * ViewModel for choosing paypal payment.
 */
class PayPalSelectionViewModel
@Inject
internal constructor(
    isPayPalEnabled: ExpressCheckoutChecker,
    private val startPaypalLogin: PaypalCheckoutInitializer,
    private val navigator: PaymentResultNavigator,
    paypalContainer: PaypalView,
    private val paypalAccountNonceUiMapper: BraintreeCheckoutMapper
) : BaseViewModel() {

    // Captured once from the checker at construction, so later changes in the checker are not
    // reflected here.
    val isPayPalEnabled = ObservableBoolean(isPayPalEnabled.isEnabled)

    val loading = SingleLiveEvent<Boolean>()

    val errorMessage = SingleLiveEvent<String>()

    init {
        // Subscribed in init so that results are seen from construction onward; the disposable is
        // registered with this view model through addDisposable.
        paypalContainer.observeNonce().subscribe {
            // Cleared before branching, so both success and failure end the loading state that
            // startLogin set.
            loading.value = false
            when (it) {
                is PaymentResult.Success -> proceedWithNonce(
                    paypalAccountNonceUiMapper.toPaymentRequest(it.paypalNonce, it.clientToken)
                )
                is PaymentResult.Failure -> {
                    // Failures of type 1 clear loading without posting any message.
                    if (it.type != 1) errorMessage.value = it.message
                }
            }
        }.addDisposable(this)
    }

    /**
     * Passes the PayPal payment built from the provided nonce to the navigator.
     */
    private fun proceedWithNonce(nonce: PaypalAccountNonce) {
        navigator.onPaymentSelected(
            PaypalPayment(
                nonce.paypalUser,
                nonce.billingAddress,
                PaypalPaymentMethod(
                    "",
                    nonce.nonce,
                    nonce.clientToken,
                    nonce.paypalUser.emailAddress
                )
            )
        )
    }

    /**
     * Start paypal flow
     */
    fun startLogin() {
        // Set before initialize; only a later result on the nonce stream sets it back to false.
        loading.value = true
        startPaypalLogin.initialize()
    }
}
