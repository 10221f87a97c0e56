/*
 * Contract between the card input view and its logic. The view pushes edits through setCard and
 * calls submit, then observes loading, validity, saved cards and errors.
 */
package com.obvador.app.client.stripe.view

import androidx.databinding.ObservableBoolean
import com.obvador.app.client.remote.StripeCard
import com.obvador.app.platform.model.DialogMessage
import com.stripe.android.model.Card
import io.reactivex.Observable

interface StripeCardViewModel {

    fun stripeCards(): Observable<StripeCard>

    fun errors(): Observable<DialogMessage>

    fun loading(): ObservableBoolean

    fun cardValid(): ObservableBoolean

    fun setCard(card: Card?)

    fun submit()
}
