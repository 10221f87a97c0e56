/*
 * Saves the billing address chosen at checkout and returns the order rebuilt with that address and
 * payment method. PayPal payments skip the repository and succeed at once. Any other payment is
 * first stored under the order number. Only if that store succeeds are analytics events sent, the
 * checkout address saved and the order rebuilt.
 */
package com.obvador.app.client.checkout.flow

import com.obvador.app.client.checkout.CheckoutOrder
import com.obvador.app.client.service.AddressRepository
import com.obvador.app.client.bag.tracking.CheckoutAddressTracking
import com.obvador.app.client.checkout.tracking.CheckoutAnalyticsTracker
import com.obvador.app.client.view.checkout.totals.CheckoutTotals
import com.obvador.app.client.view.checkout.paymentmethod.card.stripe.StripePayment
import com.obvador.app.client.view.checkout.paymentmethod.klarna.model.KlarnaPayment
import com.obvador.app.client.view.checkout.paymentmethod.paypal.model.PaypalPayment
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.util.PreferencesHelper
import io.reactivex.Observable
import javax.inject.Inject

class BillingAddressSaver
@Inject constructor(
        private val repository: AddressRepository,
        private val nativeCheckoutTracker: CheckoutAnalyticsTracker,
        private val msgCheckoutTracker: CheckoutAddressTracking,
        private val preferencesHelper: PreferencesHelper
) {

    // A PayPal payment yields one successful model with no repository call. For other payments
    // each item from the add call goes through buildSaveResult, so an unsuccessful repository
    // model becomes an error model carrying its message.
    fun saveBillingAddress(details: CheckoutOrder, payment: CheckoutTotals): Observable<RepositoryModel<CheckoutOrder>> {
        return if (payment is PaypalPayment) {
            updateDetailsForPaypal(details, payment)
        } else repository.addAddressItem(details.orderNumber, payment.billingAddress)
                .map { r -> buildSaveResult(r, payment, details) }
    }

    private fun buildSaveResult(p: RepositoryModel<Void>, payment: CheckoutTotals, details: CheckoutOrder): RepositoryModel<CheckoutOrder> {
        return if (p.isSuccessful) {
            trackAndBuildDetails(payment, details)
        } else errorResult(p.message)
    }

    // Runs inside the map of the add call, so both tracking events and the checkout-address save
    // happen once per successful emission, before the rebuilt order is returned.
    private fun trackAndBuildDetails(payment: CheckoutTotals, details: CheckoutOrder): RepositoryModel<CheckoutOrder> {
        trackNativeCheckout(payment)
        trackPoqUser()
        // The save is subscribed and not awaited, and its outcome does not change the model
        // returned below.
        repository.saveCheckoutAddress(payment)
                .subscribe()
        // The builder is seeded from details, and only billing address and payment method are set,
        // so every other order field comes from details.
        val builder = CheckoutOrder.Builder(details)
        builder.setBillingAddress(payment.billingAddress)
        builder.setPaymentMethod(payment.paymentMethod)
        return RepositoryModel.createSuccessfulModel(builder.build())
    }

    private fun errorResult(message: String): RepositoryModel<CheckoutOrder> {
        return RepositoryModel.createError(message)
    }

    private fun trackPoqUser() {
        val s = preferencesHelper!!.newPoqUserId
        msgCheckoutTracker.trackBillingAddressChange(s)
    }

    // Maps the payment subtype to a tracking name. A payment of any other type leaves name null,
    // and no payment-change event is sent.
    private fun trackNativeCheckout(payment: CheckoutTotals) {
        var name: String? = null
        if (payment is KlarnaPayment) {
            name = "klarna"
        } else if (payment is StripePayment) {
            name = "stripe"
        } else if (payment is PaypalPayment) {
            name = "paypal"
        }
        if (name != null) {
            val s = preferencesHelper!!.newPoqUserId
            nativeCheckoutTracker.trackCheckoutPaymentChange(name, s)
        }
    }

    // Builds the same order as trackAndBuildDetails, but with no repository call and no tracking,
    // and wraps it in a one-item Observable.
    private fun updateDetailsForPaypal(details: CheckoutOrder, payment: PaypalPayment): Observable<RepositoryModel<CheckoutOrder>> {
        val builder = CheckoutOrder.Builder(details)
        builder.setBillingAddress(payment.billingAddress)
        builder.setPaymentMethod(payment.paymentMethod)
        return Observable.just(RepositoryModel.createSuccessfulModel(builder.build()))
    }
}
