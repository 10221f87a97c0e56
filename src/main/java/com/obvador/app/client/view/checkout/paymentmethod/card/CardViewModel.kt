package com.obvador.app.client.view.checkout.paymentmethod.card

import com.obvador.app.client.remote.StripeCard
import com.obvador.app.client.stripe.view.StripeCardViewModel
import com.obvador.app.client.view.checkout.addresses.AddressSelectionViewModel
import com.obvador.app.client.view.checkout.paymentmethod.card.stripe.StripePayment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import javax.inject.Inject

/**
 * View model for the [CardActivity].
 *
 * @see AddressSelectionViewModel
 * @see StripeCardViewModel
 */
class CardViewModel @Inject constructor(
    /**
     * Address creation and selection view model
     */
    internal val addressSelectionViewModel: AddressSelectionViewModel,
    /***
     * [StripeCardViewModel] for creating Stripe cards
     */
    private val stripeCardInputViewModel: StripeCardViewModel,
    /**
     * Navigator for card view
     */
    internal val cardNavigator: CardAddressNavigator
) {

    /**
     * This is wired once, at construction. Every StripeCard the Stripe view model emits becomes a
     * payment, which is returned to the caller and ends the card screen.
     */
    init {
        stripeCardInputViewModel
                .stripeCards()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<StripeCard> {
                    override fun accept(card: StripeCard) {
                        // The address paired with the card is whichever address is current when
                        // the card is emitted, not when this view model was created.
                        cardNavigator.returnPayment(generatePayment(card))
                    }
                })
    }

    /**
     * Create a stripe payment object with current data
     * @param card Card from UI element
     * @return a new [StripePayment] generated with current data
     */
    private fun generatePayment(card: StripeCard): StripePayment =
            StripePayment(addressSelectionViewModel.currentAddress!!, card)
}
