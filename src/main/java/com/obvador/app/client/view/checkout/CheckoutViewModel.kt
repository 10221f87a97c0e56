/*
 * Turns the checkout state stream from the injected use case into observable fields for a
 * data-bound checkout summary. Each emitted state replaces the cached order. It then fills the
 * payment label, done icon and address text when payment details and a payment method are both
 * present, or resets to the required state otherwise. onContinue reuses the cached order to track
 * and open payment method selection.
 */
package com.obvador.app.client.view.checkout

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.obvador.app.client.checkout.flow.NativeCheckoutViewModel
import com.obvador.app.client.checkout.CheckoutOrder
import com.obvador.app.client.checkout.KlarnaPayLaterPaymentMethod
import com.obvador.app.client.checkout.KlarnaSliceIn3PaymentMethod
import com.obvador.app.client.checkout.KlarnaSliceIn4PaymentMethod
import com.obvador.app.client.checkout.tracking.CheckoutAnalyticsTracker
import com.obvador.app.client.navigation.Navigator
import com.obvador.app.client.remote.StripeCard
import com.obvador.app.client.view.checkout.paymentmethod.paypal.model.PaypalPaymentMethod
import com.obvador.app.platform.domain.address.model.Address
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.resources.ResourceProvider
import com.obvador.app.platform.view.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * [ViewModel] of checkout options.
 */
class CheckoutViewModel @Inject constructor(private val useCase: NativeCheckoutViewModel,
                                            private val resourceProvider: ResourceProvider,
                                            private val tracker: CheckoutAnalyticsTracker,
                                            private val missguidedNavigator: Navigator,
                                            private val addressFormatter: AddressFormatter) : BaseViewModel(),
  CheckoutViewModelContract {

  /**
   * Last order seen on the state stream; it is null until the first emission, so onContinue does
   * nothing before then.
   */
  private var checkoutOrder: CheckoutOrder? = null
  override val loading = ObservableBoolean(false)
  override val addressReady = ObservableBoolean(false)
  override val hasPaymentDetails = ObservableBoolean(false)
  override val paymentMethodLabel = ObservableField<String>()
  override val addressText = ObservableField<String>()
  override val icon = ObservableInt()

  init {
    observeCheckoutState()
  }

  /**
   * Records the payment options event before navigating, and does either only once a checkout
   * order has been received.
   */
  override fun onContinue() {
    checkoutOrder?.let { checkoutOrder ->
      tracker.trackPaymentOptions()
      missguidedNavigator.openPaymentMethodSelection(checkoutOrder)
    }
  }

  private fun showAddress(address: Address) {
    loading.set(true)
    addressText.set(addressFormatter.formatFullAddress(address))
  }

  private fun showCardLabel(card: StripeCard) {
    paymentMethodLabel.set(String.format(resourceProvider.getString(R.string.checkout_card_placeholder), card.brand, card.lastDigits))
  }

  /**
   * Picks the label by the runtime type of the order's payment method; a type not listed here
   * leaves the previous label in place.
   */
  private fun showPaymentMethodLabel(order: CheckoutOrder) {
    with(order.paymentMethod) {
      when {
        this is StripeCard -> showCardLabel(this)
        this is KlarnaPayLaterPaymentMethod -> paymentMethodLabel.set(resourceProvider.getString(R.string.checkout_payment_method_klarna_pay_later))
        this is KlarnaSliceIn3PaymentMethod -> paymentMethodLabel.set(resourceProvider.getString(R.string.checkout_payment_method_klarna_slicein3))
        this is KlarnaSliceIn4PaymentMethod -> paymentMethodLabel.set(resourceProvider.getString(R.string.checkout_payment_method_klarna_slicein4))
        this is PaypalPaymentMethod -> showPaypalEmail(this.paypalEmail)
      }
    }
  }

  private fun showPaypalEmail(email: String) {
    paymentMethodLabel.set(String.format(resourceProvider.getString(R.string.checkout_payment_method_paypal_email), email))
  }

  private fun observeCheckoutState() {
    // Work is subscribed on the io scheduler but delivered on the Android main thread, so every
    // field below is set from the main thread; the subscription is handed to the base class
    // through addDisposable.
    addDisposable(useCase.observeModel()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(Consumer { checkoutState ->
        checkoutOrder = checkoutState.checkoutDetails
        // hasPaymentDetails follows whether the order has a delivery option, not the payment
        // fields checked below.
        hasPaymentDetails.set(checkoutState.checkoutDetails.deliveryOption != null)
        // The completed branch needs both paymentDetails and paymentMethod to be non-null; if
        // either is missing, control falls through to the reset below.
        checkoutState.paymentDetails?.let { paymentDetailsReplyModel ->
          checkoutState.paymentMethod?.let { paymentMethodDetails ->
            addressReady.set(true)
            icon.set(R.drawable.checkout_done)
            showPaymentMethodLabel(checkoutOrder ?: throw NullPointerException())
            // When paymentDetails is a PaypalPaymentMethod only loading is cleared; otherwise
            // paymentMethod is formatted as the address text.
            if (paymentDetailsReplyModel is PaypalPaymentMethod) {
              loading.set(false)
            } else {
              showAddress(paymentMethodDetails)
            }
            // Returning from the Consumer skips the reset, so a completed state keeps addressReady
            // true and the done icon.
            return@Consumer
          }
        }
        // Reset path: paymentMethodLabel and addressText are not cleared here, so they keep
        // whatever an earlier emission set.
        addressReady.set(false)
        loading.set(false)
        icon.set(R.drawable.checkout_required)
      }))
  }
}
