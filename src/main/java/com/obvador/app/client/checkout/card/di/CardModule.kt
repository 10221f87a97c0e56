/*
 * Supplies the objects the card payment screen needs; each method takes its dependencies as
 * parameters and returns a value, often as an interface type. The card address navigator and the
 * address form defaults are built from the activity. Country config and the Stripe key are fetched
 * from Koin, so Koin must already be started when those methods run.
 */
package com.obvador.app.client.checkout.card.di

import androidx.appcompat.app.AppCompatActivity
import com.obvador.app.client.checkout.flow.address.AddressSelectionModel
import com.obvador.app.client.checkout.tracking.CheckoutAnalyticsTracker
import com.obvador.app.client.preferences.IdentifierStore
import com.obvador.app.client.navigation.ActivityNavigator
import com.obvador.app.client.navigation.Navigator
import com.obvador.app.client.remote.StripeCallback
import com.obvador.app.client.stripe.view.StripeCardViewModel
import com.obvador.app.client.stripe.view.StripeCardViewModelImpl
import com.obvador.app.client.view.checkout.addresses.AddressNavigator
import com.obvador.app.client.view.checkout.addresses.AddressSelectionViewModel
import com.obvador.app.client.view.checkout.addresses.AddressSelectionViewModelImpl as AddressSelectionViewModel2
import com.obvador.app.client.view.checkout.paymentmethod.card.CardActivity
import com.obvador.app.client.view.checkout.paymentmethod.card.CardAddressNavigator
import com.obvador.app.platform.core.repository.CountryConfigRepository
import com.obvador.platform.core.dagger.ActivityProvider
import javax.inject.Named
import org.koin.core.KoinComponent

class CardModule : ActivityProvider<CardActivity>(), KoinComponent {
    /**
     * Builds the navigator from the activity and its billingTitle; provideAddressesSelector
     * accepts this type and returns the same object as AddressNavigator.
     */
    fun provideCardPresenter(origin: CardActivity) =
        CardAddressNavigator(origin, origin.billingTitle)

    /**
     * Billing address fills the first slot and delivery address the second, both read from
     * checkoutDetails when this runs.
     */
    fun provideCardFormDefaults(origin: CardActivity) =
        AddressSelectionModel(
            origin.checkoutDetails.billingAddress,
            origin.checkoutDetails.deliveryAddress
        )

    fun provideAddressesSelector(origin: CardAddressNavigator): AddressNavigator = origin

    fun provideAddressesViewModel(viewModel: AddressSelectionViewModel2): AddressSelectionViewModel = viewModel

    fun getPrefs(): CountryConfigRepository = getKoin().get()

    /**
     * The qualifier keeps this String apart from other String bindings; the value is
     * IdentifierStore's identifier, looked up through Koin on each call.
     */
    @Named("StripePublicKey")
    fun provideStripePublicKey(): String = getKoin().get<IdentifierStore>().identifier

    fun provideTracker(tracker: CheckoutAnalyticsTracker): StripeCallback = tracker

    fun provideStripeView(viewModel: StripeCardViewModelImpl): StripeCardViewModel = viewModel

    /**
     * Needs an AppCompatActivity binding rather than CardActivity, and creates a new
     * ActivityNavigator per call.
     */
    fun provideErrorHandler(activity: AppCompatActivity): Navigator = ActivityNavigator(activity)
}
