/*
 * Feeds the card-selection screen. On construction it subscribes to getSources, runs the work on
 * the computation scheduler and delivers each result on the main thread, where
 * updatePaymentSummary fills the observable fields the layout binds to. A result holding a
 * StripePayment shows that card and remembers it; any other result shows the generic prompt.
 * Button clicks go through the navigator, which either returns the remembered payment or opens
 * card input with the checkout order.
 */
package com.obvador.app.client.view.checkout.paymentmethod.card.selection

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obvador.app.client.checkout.CheckoutOrder
import com.obvador.app.client.checkout.klarna.source.KlarnaSourceLoader
import com.obvador.app.client.view.checkout.AddressFormatter
import com.obvador.app.client.view.checkout.totals.CheckoutTotals
import com.obvador.app.client.view.checkout.paymentmethod.card.stripe.StripePayment
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.resources.ResourceProvider
import com.obvador.app.platform.view.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CardSelectionViewModelImpl @Inject constructor(
        private val checkoutDetails: CheckoutOrder,
        private val addressFormatter: AddressFormatter,
        private val resourceProvider: ResourceProvider,
        retrievePayment: KlarnaSourceLoader,
        private val navigator: CardSelectionNavigator
) : BaseViewModel(), CardSelectionViewModel {

    private val title = ObservableField<String>()
    private val description = ObservableField<String>()
    private val cardDetails = ObservableField<String>()

    private val loading = ObservableBoolean(false)

    /**
     * Filled only when a StripePayment arrives, so calling onConfirm before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var payment: StripePayment

    init {
        // The subscription is registered with addDisposable and starts from the constructor, so
        // results can arrive as soon as the view model exists.
        addDisposable(retrievePayment.getSources()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { repositoryModel -> updatePaymentSummary(repositoryModel) })
    }

    private fun updatePaymentSummary(p: RepositoryModel<CheckoutTotals>) {
        val cart: CheckoutTotals? = p.data

        if (cart is StripePayment) {
            payment = cart
            // loading becomes true only here, once a card has been received, and nothing in this
            // class sets it back to false.
            loading.set(true)
            title.set(String.format(resourceProvider.getString(R.string.payment_card_placeholder), cart.paymentMethod.lastDigits))
            // p.data is the same object as cart, so this cast always succeeds.
            description.set(addressFormatter.formatFullAddress((p.data as StripePayment).billingAddress))
            cardDetails.set(cart.paymentMethod.brand)
        } else {
            title.set(resourceProvider.getString(R.string.card_selection_title))
            description.set(resourceProvider.getString(R.string.card_selection_description))
        }
    }

    override fun getTitle(): ObservableField<String> {
        return title
    }

    override fun getDescription(): ObservableField<String> {
        return description
    }

    override fun getCardDetails(): ObservableField<String> {
        return cardDetails
    }

    override fun getLoading(): ObservableBoolean {
        return loading;
    }

    override fun onConfirm() {
        navigator.returnSelectedPayment(payment)
    }

    override fun onAddCardClick() {
        navigator.navigateToCardInput(checkoutDetails)
    }

}
