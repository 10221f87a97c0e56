/*
 * Builds every confirmation-screen text once in init from the order passed in; after that, only
 * close has behaviour. Strings come from resource templates, the address formatter and the price
 * formatter. The voucher view model receives the same order first. Fields left unset, such as the
 * address fields without a delivery address, stay null for the bindings.
 */
package com.obvador.app.client.view.checkout.confirmation

import androidx.databinding.ObservableField
import com.obvador.app.client.checkout.CheckoutOrder as CheckoutDetails
import com.obvador.app.client.checkout.KlarnaSliceIn3PaymentMethod
import com.obvador.app.client.checkout.KlarnaSliceIn4PaymentMethod
import com.obvador.app.client.navigation.Navigator
import com.obvador.app.client.view.checkout.AddressFormatter
import com.obvador.app.client.view.checkout.BagCarouselViewModel
import com.obvador.app.client.view.checkout.paymentmethod.paypal.model.PaypalPaymentMethod
import com.obvador.app.client.view.modularbag.voucher.VoucherViewModel
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.model.PricesStringProvider
import com.obvador.app.platform.resources.ResourceProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * A implementation of the [CheckoutConfirmationViewModel].
 *
 */
class CheckoutConfirmationViewModelImpl @Inject constructor(
  discountViewModel: VoucherViewModel,
  private val checkoutDetails: CheckoutDetails,
  private val customNavigator: Navigator,
  private val addressFormatter: AddressFormatter,
  private val resourceProvider: ResourceProvider,
  private val pricesStringProvider: PricesStringProvider,
  override val carouselViewModel: BagCarouselViewModel
) : CheckoutConfirmationViewModel {

    override val voucherViewModel: VoucherViewModel = discountViewModel
    override val emailText = ObservableField<String>()
    override val orderText = ObservableField<String>()
    override val dateText = ObservableField<String>()
    override val paymentText = ObservableField<String>()
    override val subtotalText = ObservableField<String>()
    override val addressName = ObservableField<String>()
    override val addressText = ObservableField<String>()
    override val deliveryPrice = ObservableField<String>()
    override val totalPrice = ObservableField<String>()
    override val taxPrice = ObservableField<String>()
    override val discountPrice = ObservableField<String>()
    override val isPayLater = ObservableField<Boolean>()
    override val hasDiscount = ObservableField<Boolean>()

    init {
        voucherViewModel.updateCheckoutDetails(checkoutDetails)
        // Fills the order-number and email templates with String.format, so each template needs a
        // placeholder for the single argument it is given.
        orderText.set(String.format(resourceProvider.getString(R.string.checkout_confirmation_order_placeholder), checkoutDetails.externalOrderId))
        emailText.set(String.format(resourceProvider.getString(R.string.checkout_confirmation_email_placeholder), checkoutDetails.email))
        // Gives the two-digit day, the full month name in the device locale and the four-digit
        // year. The date shown is when this view model is created, since it comes from
        // Calendar.getInstance rather than from the order.
        val dateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
        val calendar = Calendar.getInstance()
        dateText.set(dateFormat.format(calendar.time))
        checkoutDetails.billingAddress?.let { subtotalText.set(addressFormatter.formatShortAddress(it)) }
        // Name and full address are set only when a delivery address exists. Otherwise both stay
        // null.
        checkoutDetails.deliveryAddress?.let {
            addressName.set("${it.firstName} ${it.lastName}")
            addressText.set(addressFormatter.formatFullAddress(it))
        }
        // True only when the payment method is PaypalPaymentMethod; every other method gives
        // false.
        isPayLater.set(checkoutDetails.paymentMethod is PaypalPaymentMethod)
        setupPaymentText()
        setupDeliveryPrice()
        setupTotalPrice()
        setupDiscount()
        setupTaxPrice()
    }

    private fun setupPaymentText() {
        // The two Klarna slice types get fixed labels. Any other method shows the billing name, or
        // leaves the text null when there is no billing address.
        when (checkoutDetails.paymentMethod) {
            is KlarnaSliceIn3PaymentMethod -> paymentText.set(resourceProvider.getString(R.string.order_confirmation_klarna_slicein3_label))
            is KlarnaSliceIn4PaymentMethod -> paymentText.set(resourceProvider.getString(R.string.order_confirmation_klarna_slicein4_label))
            else ->
                checkoutDetails.billingAddress?.let {
                    paymentText.set("${it.firstName} ${it.lastName}")
                }
        }
    }

    private fun setupTotalPrice() {
        // Every price text goes through the same formatPrice call, so their currency and layout
        // all follow that provider.
        totalPrice.set(pricesStringProvider.formatPrice(checkoutDetails.total))
    }

    private fun setupDiscount() {
        discountPrice.set(pricesStringProvider.formatPrice(checkoutDetails.totalTax))
        hasDiscount.set(checkoutDetails.isPrepaid)
    }

    private fun setupDeliveryPrice() {
        deliveryPrice.set(pricesStringProvider.formatPrice(checkoutDetails.discount))
    }

    private fun setupTaxPrice() {
        taxPrice.set(pricesStringProvider.formatPrice(checkoutDetails.totalTax))
    }

    /**
     * Implementation of [CheckoutConfirmationViewModel.close].
     */
    override fun close() {
        // Both back and the home arrow in the activity end here, leaving it to the navigator to
        // close checkout.
        customNavigator.closeCheckout()
    }
}
