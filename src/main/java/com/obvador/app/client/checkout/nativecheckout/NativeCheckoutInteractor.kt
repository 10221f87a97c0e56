/*
 * Places a checkout order and turns the repository reply into a CheckoutOrder result while sending
 * analytics events. placeOrder saves the request in details and maps the reply. On success the
 * order is rebuilt with the reply's fields, and only when delivery is not required is the bag id
 * reset and the order tracked. A failed reply tracks the decline and returns an unsuccessful model
 * that carries the message. The tracking helpers read details, so placeOrder must run before them.
 */
package com.obvador.app.client.checkout.nativecheckout

import com.obvador.app.client.bag.BagMapper
import com.obvador.app.client.checkout.CheckoutOrder
import com.obvador.app.client.checkout.KlarnaPayLaterPaymentMethod
import com.obvador.app.client.checkout.KlarnaSliceIn3PaymentMethod
import com.obvador.app.client.checkout.KlarnaSliceIn4PaymentMethod
import com.obvador.app.client.checkout.PostOrderResponse
import com.obvador.app.client.service.AddressRepository
import com.obvador.app.client.bag.tracking.CheckoutAddressTracking
import com.obvador.app.client.checkout.tracking.CheckoutAnalyticsTracker
import com.obvador.app.client.remote.StripeCard
import com.obvador.app.client.view.checkout.paymentmethod.paypal.model.PaypalPaymentMethod
import com.obvador.app.platform.data.analytics.checkout.v2.V2CheckoutTracker
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.repositories.AppSettings
import com.obvador.app.platform.util.PreferencesHelper
import com.obvador.app.platform.model.AppConfig
import io.reactivex.Single
import javax.inject.Inject
import app.model.PaymentMethod as Named

class NativeCheckoutInteractor @Inject constructor(
    private val nativeCheckoutRepository: AddressRepository,
    private val bagRepository: AppSettings,
    private val v2CheckoutTracker: V2CheckoutTracker,
    private val nativeCheckoutTracker: CheckoutAnalyticsTracker,
    private val msgCheckoutTracker: CheckoutAddressTracking,
    private val detailsToOrderMapper: BagMapper,
    private val preferencesHelper: PreferencesHelper,
    private val appConfig: AppConfig
) {

    /**
     * The three Klarna types share one name. Any other type outside the five listed throws
     * IllegalArgumentException, which stops trackOrder.
     */
    private fun Named.trackingName(): String {
        return when (this) {
            is KlarnaPayLaterPaymentMethod,
            is KlarnaSliceIn3PaymentMethod,
            is KlarnaSliceIn4PaymentMethod -> "klarna"
            is StripeCard -> "payByCard"
            is PaypalPaymentMethod -> "PayPal"
            else -> throw IllegalArgumentException("Missing tracking name for $this")
        }
    }

    /**
     * Routes the place order result to the success or the declined handling.
     */
    private fun routePlaceOrderResult(response: RepositoryModel<PostOrderResponse>) =
        if (response.isSuccessful) {
            handleSuccess(response)
        } else {
            handleDeclined(response)
        }

    private fun handleSuccess(response: RepositoryModel<PostOrderResponse>): RepositoryModel<CheckoutOrder> {
        //update checkout details
        val builder = CheckoutOrder.Builder(details)
        builder.setExternalOrderId(response.data.magentoMessage)
        // Delivery is flagged as required exactly when the status code equals 402. Any other code,
        // such as 200, leads to the branch that clears the bag and tracks the order.
        builder.setDeliveryRequired(response.data.statusCode == 402)
        builder.setSecurityCheckRedirectUrl(response.data.securityCheckRedirectUrl)
        builder.setSecurityCheckUrl(response.data.securityCheckUrl)
        val updatedDetails = builder.build()

        // Card payments log both the not-required and the success events before the bag is reset
        // and the order is tracked.
        if (!updatedDetails.isDeliveryRequired) {

            if (updatedDetails.paymentMethod is StripeCard) {
                nativeCheckoutTracker.trackSca("3ds2 not required: card", updatedDetails.orderNumber)
                nativeCheckoutTracker.trackSca("successful payment: card", updatedDetails.orderNumber)
            }
            clearBag()

            //track the placed order
            trackOrder(updatedDetails)
        } else {
            // While delivery is required the bag is kept and the order is not tracked; only card
            // payments log an event.
            if (updatedDetails.paymentMethod is StripeCard) {
                nativeCheckoutTracker.trackSca("3ds2 pop up: card", updatedDetails.orderNumber)
            }
        }
        return RepositoryModel.createSuccessfulModel(updatedDetails)
    }

    private fun handleDeclined(checkoutDetailsRepositoryModel: RepositoryModel<PostOrderResponse>): RepositoryModel<CheckoutOrder> {
        //track external tracker events
        if (details.paymentMethod is StripeCard) {
            nativeCheckoutTracker.trackSca("3ds2 not required: card", details.orderNumber)
            nativeCheckoutTracker.trackSca("declined payment: card", details.orderNumber)
        }
        trackDeclined(checkoutDetailsRepositoryModel.message)
        return RepositoryModel.createUnsuccessfulModel(checkoutDetailsRepositoryModel.message)
    }

    fun clearBag() {
        bagRepository.bagId = 0
    }

    /**
     * This is written by every placeOrder call. Reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var details: CheckoutOrder

    fun placeOrder(checkoutDetails: CheckoutOrder): Single<RepositoryModel<CheckoutOrder>> {
        //save state for later evaluation
        this.details = checkoutDetails
        // Routing runs inside map, so an exception thrown by tracking reaches subscribers as the
        // Single's error.
        return nativeCheckoutRepository.fetchAddress(checkoutDetails)
            .map(::routePlaceOrderResult)
    }

    fun trackOrder(orderDetails: CheckoutOrder) {
        val bag = detailsToOrderMapper.map(orderDetails)

        // The payment method comes from the saved request, while the bag is mapped from the
        // updated order.
        nativeCheckoutTracker.trackOrder(bag, details.paymentMethod)

        // The !! throws NullPointerException when the saved order has no payment method.
        v2CheckoutTracker.trackOrder(
            details.paymentMethod!!.trackingName(),
            bag,
            appConfig.currencyCode,
            preferencesHelper.getPreferences()
        )
        // A missing external order id is reported as an empty string.
        nativeCheckoutTracker.trackNativeCheckoutSuccess(
            orderDetails.externalOrderId.orEmpty(),
            details.paymentMethod
        )
    }

    fun trackDeclined(message: String){
        nativeCheckoutTracker.trackNativeCheckoutError("$message", details.paymentMethod)
        msgCheckoutTracker.trackOrderFailed("$message")
    }

}
