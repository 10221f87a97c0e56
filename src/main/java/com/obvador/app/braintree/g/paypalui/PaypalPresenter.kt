/*
 * Drives a one-time PayPal payment with the Braintree SDK and reports the outcome as PaymentResult
 * values. startCheckout listens for view model errors, asks for a token, and on the first token
 * creates the Braintree client, registers error, cancel and nonce listeners, then requests the
 * payment. Every outcome publishes one result to the nonce subject and then calls dispose, which
 * drops the presenter's subscriptions and cancels the view model's requests; failures also show an
 * error dialog. Only observers that subscribed before a result is published see it.
 */
package com.obvador.app.braintree.g.paypalui

import androidx.appcompat.app.AppCompatActivity
import com.braintreepayments.api.BraintreeFragment as a
import com.braintreepayments.api.PayPal as g_2
import com.braintreepayments.api.models.PayPalAccountNonce
import com.braintreepayments.api.interfaces.BraintreeCancelListener
import com.braintreepayments.api.interfaces.BraintreeErrorListener
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener
import com.braintreepayments.api.models.PaymentMethodNonce
import com.obvador.app.braintree.R
import com.obvador.app.braintree.payment.PayPalRequestFactory
import com.obvador.app.braintree.payment.token.PaymentResult
import com.obvador.app.braintree.payment.token.Token
import com.obvador.app.braintree.f.paypal.PaypalView
import com.obvador.app.braintree.f.paypal.viewmodel.PaypalViewModel
import com.obvador.app.braintree.g.dialog.DialogConfig
import com.obvador.app.braintree.g.dialog.DialogHelper
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class PaypalPresenter @Inject constructor(
    private val activity: AppCompatActivity,
    private val viewModel: PaypalViewModel,
    private val paypalRequestFactory: PayPalRequestFactory
) : PaypalView {
    private val paypalAccountNoncePublishSubject = PublishSubject.create<PaymentResult>()
    /**
     * Observers get a read-only view, so only the presenter can publish results.
     */
    private val nonces: Observable<PaymentResult> = paypalAccountNoncePublishSubject.hide()
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * Holds the most recent client; each checkout replaces it.
     */
    private var braintreeClient: a? = null

    /**
     * The nonce listener pairs the SDK's nonce with the client token, so the success result
     * carries both.
     */
    private fun attachListeners(client: a, clientToken: String) {
        client.addListener(object : BraintreeErrorListener {
            override fun onError(exception: Exception?) {
                val errorMessage = activity.getString(R.string.paypal_configuration_error_message)
                failWith(errorMessage)
                dispose()
            }
        })

        client.addListener(object : BraintreeCancelListener {
            override fun onCancel(requestCode: Int) {
                // Code 1 marks a checkout cancelled by the user
                paypalAccountNoncePublishSubject.onNext(PaymentResult.Failure(1, null))
                dispose()
            }
        })

        client.addListener(object : PaymentMethodNonceCreatedListener {
            override fun onPaymentMethodNonceCreated(paymentResult: PaymentMethodNonce?) {
                paypalAccountNoncePublishSubject.onNext(
                    PaymentResult.Success(
                        paymentResult as PayPalAccountNonce,
                        clientToken
                    )
                )
                dispose()
            }
        })
    }

    private fun startBraintree(amount: Float, token: Token) {
        try {
            // Listeners are attached before the payment is requested so the client can report its
            // outcome; an InvalidArgumentException from creating the client or the request ends
            // the checkout with a failure.
            val client = a.newInstance(
                activity,
                token.clientSecret
            ).also { client ->
                braintreeClient = client
                attachListeners(client, token.clientToken)
            }

            paypalRequestFactory
                .createRequest(amount = amount)
                .also { request ->
                    g_2.requestOneTimePayment(client, request)
                }

        } catch (exception: com.braintreepayments.api.exceptions.InvalidArgumentException) {
            val errorMessage = activity.getString(R.string.paypal_configuration_error_message)
            failWith(errorMessage)
            dispose()
        }
    }

    /**
     * Publishes the failure first, then shows a dialog with one button and the given message.
     */
    private fun failWith(message: String) {
        // Code 2 marks a failed checkout
        paypalAccountNoncePublishSubject.onNext(PaymentResult.Failure(2, message))

        DialogHelper.show(
            context = activity,
            dialogConfig = DialogConfig(
                title = R.string.paypal_error_title,
                message = message,
                positiveButton = R.string.paypal_error_button
            )
        )
    }

    override fun startCheckout(amount: Float, currencyCode: String, accountIndex: Int) {
        // Errors are subscribed to before loadToken is called, because the error subject does not
        // replay a message published before subscription.
        disposables.add(
            viewModel
                .errorMessages()
                .subscribe { errorMessage ->
                    val message = activity.getString(R.string.paypal_configuration_error_message)
                    // Whatever the fetch error says, the dialog shows the fixed configuration
                    // error text.
                    failWith(message)
                    dispose()
                }
        )

        viewModel
            .loadToken(
                amount = amount,
                currencyCode = currencyCode,
                accountIndex = accountIndex
            )

        // take(1) lets only the first token start a Braintree checkout for each call.
        disposables.add(
            viewModel
                .tokens()
                .take(1)
                .subscribe { nextToken ->
                    startBraintree(
                        amount = amount,
                        token = nextToken
                    )
                }
        )
    }

    override fun observeNonce(): Observable<PaymentResult> = nonces

    /**
     * Unlike dispose on the composite, clear leaves both containers reusable, so a later
     * startCheckout can subscribe again.
     */
    fun dispose() {
        disposables.clear()
        viewModel.clear()
    }
}
