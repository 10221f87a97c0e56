/*
 * Turns checkout and order actions into analytics events. Each public method builds one
 * AnalyticsEvent from a category, action, label or params and passes it straight to
 * analytics.track. As a StripeCallback it also reports card errors from the Stripe flow. The
 * country config repository is read at call time for the currency. The methods hold no state and
 * can be called in any order. Those that name a payment method share paymentMethodName, which
 * throws for types it does not map.
 */
package com.obvador.app.client.checkout.tracking

import app.model.PaymentMethod
import com.obvador.app.client.checkout.CheckoutOrder
import com.obvador.app.client.checkout.KlarnaPayLaterPaymentMethod
import com.obvador.app.client.checkout.KlarnaSliceIn3PaymentMethod
import com.obvador.app.client.checkout.KlarnaSliceIn4PaymentMethod
import com.obvador.app.client.remote.StripeCallback
import com.obvador.app.client.remote.StripeCard
import com.obvador.app.client.view.checkout.paymentmethod.paypal.model.PaypalPaymentMethod
import com.obvador.app.platform.domain.models.AnalyticsEvent
import com.obvador.app.platform.domain.order.model.BagModel
import com.obvador.app.platform.domain.analytics.Analytics
import com.obvador.app.platform.core.repository.CountryConfigRepository
import javax.inject.Inject

/**
 * Tracks checkout analytics events.
 */
class CheckoutAnalyticsTracker @Inject constructor(
  private val analytics: Analytics,
  private val countryConfigRepository: CountryConfigRepository,
) : StripeCallback {

  /**
   * Track credit card error.
   */
  override fun onError(creditCardMessage: String) {
    // The Stripe error text becomes the label, so each distinct message shows up as its own label
    // value.
    analytics.track(
      AnalyticsEvent.builder(1)
        .setCategory("Checkout")
        .setAction("Credit Card")
        .setLabel(creditCardMessage)
        .build()
    )
  }

  /**
   * Track begin checkout.
   */
  fun trackBeginCheckout(checktouDetails: CheckoutOrder) = analytics.track(
    AnalyticsEvent.builder(1)
      .setCategory("Checkout")
      .setAction("beginCheckout")
      .setParam("currency", countryConfigRepository.currentCountryConfig.currency)
      .setParam("total", "%.2f".format(checktouDetails.total))
      .apply {
        // Only the first voucher is reported, formatted like the total with two decimals, so a
        // value of 5.0 becomes "5.00". With no vouchers the voucher param is left out.
        checktouDetails.vouchers.firstOrNull()?.let {
          setParam("voucher", "%.2f".format(it.value))
        }
      }
      .build()
  )

  /**
   * Track checkout payment change event.
   */
  fun trackCheckoutPaymentChange(type: String, userId: String) = analytics.track(
    AnalyticsEvent.builder(1)
      .setCategory("Checkout")
      .setAction("checkoutPaymentChange")
      .setParam("type", type)
      .setParam("userId", userId)
      .build()
  )

  /**
   * Tracks open delivery options.
   */
  fun trackDeliveryOptions() {
    // This event and the order summary, payment options, review bag and shipping address events
    // share category Checkout and action Option and differ only by label.
    analytics.track(
      AnalyticsEvent.builder(1)
        .setCategory("Checkout")
        .setAction("Option")
        .setLabel("DeliveryOptions")
        .build()
    )
  }

  /**
   * Tracks native checkout payment errors.
   */
  fun trackNativeCheckoutError(error: String, paymentMethod: PaymentMethod?) {
    // The action comes from paymentMethodName, so a null or unmapped payment method throws
    // IllegalArgumentException here and no error event is sent.
    analytics.track(
      AnalyticsEvent.builder(1)
        .setCategory("NativeCheckout")
        .setAction(paymentMethod.paymentMethodName())
        .setLabel(error)
        .build()
    )
  }

  /**
   * Tracks klarna declined event.
   */
  fun trackKlarnaDeclined() = analytics.track(
    AnalyticsEvent
      .builder(1)
      .setCategory("Checkout")
      .setAction("Option")
      .setLabel("Klarna Declined")
      .build()
  )

  /**
   * Tracks an order that has been finished.
   */
  fun trackOrder(
    order: BagModel,
    paymentMethod: PaymentMethod?
  ) = analytics.track(
    AnalyticsEvent.builder(1)
      .setCategory("Order")
      .apply {
        // The name is resolved before setBag, so a null or unmapped method throws before the bag
        // is attached and nothing is tracked. This event sets no action or label.
        setParam("method", paymentMethod.paymentMethodName())
        setBag(order)
      }.build()
  )

  /**
   * Tracks order summary view.
   */
  fun trackOrderSummary() {
    analytics.track(
      AnalyticsEvent.builder(1)
        .setCategory("Checkout")
        .setAction("Option")
        .setLabel("OrderSummary")
        .build()
    )
  }

  /**
   * Tracks open payment options.
   */
  fun trackPaymentOptions() {
    analytics.track(
      AnalyticsEvent.builder(1)
        .setCategory("Checkout")
        .setAction("Option")
        .setLabel("PaymentOptions")
        .build()
    )
  }

  /**
   * Tracks open review bag.
   */
  fun trackReviewBag() {
    analytics.track(
      AnalyticsEvent.builder(1)
        .setCategory("Checkout")
        .setAction("Option")
        .setLabel("ReviewBag")
        .build()
    )
  }

  /**
   * Tracks SCA events.
   */
  fun trackSca(scaEvent: String, code: Int, message: String? = null) {
    // The SCA event name is the action and the code becomes a string label, so 401 gives "401". A
    // null message is sent as an empty string, so the message param is always present.
    analytics.track(
      AnalyticsEvent.builder(1)
        .setCategory("Checkout")
        .setAction(scaEvent)
        .setLabel(code.toString())
        .setParam("message", message ?: "")
        .build()
    )
  }

  /**
   * Tracks open shipping address.
   */
  fun trackShippingAddress() {
    analytics.track(
      AnalyticsEvent.builder(1)
        .setCategory("Checkout")
        .setAction("Option")
        .setLabel("ShippingAddress")
        .build()
    )
  }

  /**
   * Tracks an applied student discount.
   */
  fun trackStudentDiscount(code: String) {
    // The code goes into the label unchanged, with the same Applied action that trackVoucher uses
    // under category Voucher.
    analytics.track(
      AnalyticsEvent.builder(1)
        .setCategory("Student Discount")
        .setAction("Applied")
        .setLabel(code)
        .build()
    )
  }

  /**
   * Tracks successful native checkout payments.
   */
  fun trackNativeCheckoutSuccess(externalOrderId: String, paymentMethod: PaymentMethod?) {
    // As with the error event, an unmapped or null payment method throws before tracking. The
    // external order id is the label.
    analytics.track(
      AnalyticsEvent.builder(1)
        .setCategory("Native Checkout - Success")
        .setAction(paymentMethod.paymentMethodName())
        .setLabel(externalOrderId)
        .build()
    )
  }

  /**
   * Tracks an applied voucher.
   */
  fun trackVoucher(code: String) {
    analytics.track(
      AnalyticsEvent.builder(1)
        .setCategory("Voucher")
        .setAction("Applied")
        .setLabel(code)
        .build()
    )
  }

  /**
   * Maps payment types to names by runtime type: pay later and slice in 4 both report as "Klarna",
   * and slice in 3 as "Klarna Pay in 3". Null matches no branch and falls to else, so every caller
   * must pass a mapped, non-null method.
   */
  private fun PaymentMethod?.paymentMethodName() = when (this) {
    is KlarnaPayLaterPaymentMethod -> "Klarna"
    is KlarnaSliceIn4PaymentMethod -> "Klarna"
    is KlarnaSliceIn3PaymentMethod -> "Klarna Pay in 3"
    is StripeCard -> "Stripe"
    is PaypalPaymentMethod -> "PayPal"
    else -> throw IllegalArgumentException("Missing tracking name for $this")
  }
}
