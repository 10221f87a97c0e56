/*
 * Holds the card most recently entered, tracks its validity, and on submit turns it into a saved
 * customer. The card goes to fetchProducts, and a successful token result is passed on to
 * fetchCategories. The resulting customer, together with the card's details, is published as a
 * StripeCard. A failure at either step travels down the chain as an error model and ends up as a
 * cardTracker.onError call plus a dialog message. submit does nothing until setCard has stored a
 * card.
 */
package com.obvador.app.client.stripe.view

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.obvador.app.client.stripe.R
import com.obvador.app.client.remote.RemoteDataSource
import com.obvador.app.client.remote.StripeCallback
import com.obvador.app.client.remote.StripeCard
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.model.DialogMessage
import com.obvador.app.platform.feedback.ErrorDialogMessageFactory
import com.stripe.android.model.Card
import com.stripe.android.model.Customer
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class StripeCardViewModelImpl @Inject constructor(
        private val stripeRepository: RemoteDataSource,
        private val errorDialogMessageFactory: ErrorDialogMessageFactory,
        private val cardTracker: StripeCallback
) : StripeCardViewModel {

    /**
     * Written by setCard and read by submit; it is stored even when validation fails.
     */
    private var pendingCard: Card? = null

    private val cardValidState = ObservableBoolean()
    override fun cardValid(): ObservableBoolean = cardValidState

    private val loadingState = ObservableBoolean()
    override fun loading(): ObservableBoolean = loadingState

    private val progressMessage = ObservableInt()
    fun progressMessage(): ObservableInt = progressMessage

    /**
     * The BehaviorSubject replays the latest card to late subscribers, while errors use a
     * PublishSubject, so only current subscribers see them; hide() stops callers from casting
     * either back to a subject.
     */
    private val stripeCardSubject = BehaviorSubject.create<StripeCard>()
    private val stripeCardObservable = stripeCardSubject.hide()
    override fun stripeCards(): Observable<StripeCard> = stripeCardObservable

    private val errorSubject = PublishSubject.create<DialogMessage>()
    private val errorObservable = errorSubject.hide()
    override fun errors(): Observable<DialogMessage> = errorObservable

    override fun setCard(card: Card?) {
        // A null card counts as invalid; otherwise validity comes from validateCard.
        cardValid().set(card?.validateCard() ?: false)
        pendingCard = card
    }
    override fun submit() {
        pendingCard?.let { card ->
            progressMessage().set(R.string.payment_method_processing_card_message)
            loading().set(true)

            // The first request runs on the io scheduler, and results are handled on the main
            // thread. A failed token result does not start the customer request, because
            // createCustomerRequest returns an error model directly.
            stripeRepository.fetchProducts(card)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap { createCustomerRequest(it) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { result -> handleCustomerResponse(result, card) }
        }
    }

    /**
     * Loading is cleared in both branches. On success, the !! assertions throw if the customer id,
     * default source, last4 or brand is null.
     */
    private fun handleCustomerResponse(response: RepositoryModel<Customer>, card: Card) {
        loading().set(false)
        if (response.isSuccess) {
            stripeCardSubject.onNext(StripeCard(
                    response.data.id!!,
                    response.data.defaultSource!!,
                    card.last4!!,
                    card.brand!!))
        } else {
            cardTracker.onError(response.message)
            errorSubject.onNext(errorDialogMessageFactory.create(response.message))
        }
    }

    /**
     * Turning a token failure into an error model typed as Customer lets handleCustomerResponse
     * treat both steps' failures the same way.
     */
    private fun createCustomerRequest(response: RepositoryModel<com.stripe.android.model.Token>): SingleSource<RepositoryModel<Customer>> {
        return when {
            response.isSuccess -> stripeRepository.fetchCategories(response.data)
            else -> Single.just(RepositoryModel.error<Customer>(response.message))
        }
    }
}
