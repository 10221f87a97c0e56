/*
 * Supplies the payment method selection screen with its checkout order, a navigator, the card
 * selection bindings and its view model. Each interface binding returns the implementation passed
 * in, and the checkout order is the activity's own checkoutDetails.
 */
package com.obvador.app.client.di.paymentmethod

import androidx.appcompat.app.AppCompatActivity
import com.obvador.app.client.checkout.CheckoutOrder
import com.obvador.app.client.navigation.ActivityNavigator
import com.obvador.app.client.navigation.Navigator
import com.obvador.app.client.view.checkout.paymentmethod.PaymentMethodSelectionActivity
import com.obvador.app.client.view.checkout.paymentmethod.PaymentMethodViewModel
import com.obvador.app.client.view.checkout.paymentmethod.PaymentMethodSelectionViewModel
import com.obvador.app.client.view.checkout.paymentmethod.card.selection.CardSelectionNavigator
import com.obvador.app.client.view.checkout.paymentmethod.card.selection.CardSelectionNavigatorImpl
import com.obvador.app.client.view.checkout.paymentmethod.card.selection.CardSelectionViewModel
import com.obvador.app.client.view.checkout.paymentmethod.card.selection.CardSelectionViewModelImpl
import com.obvador.platform.core.dagger.ActivityProvider

class PaymentMethodModule : ActivityProvider<PaymentMethodSelectionActivity>() {

    fun provideMethodView(origin: PaymentMethodSelectionActivity): CheckoutOrder = origin.checkoutDetails

    /**
     * Takes the activity as AppCompatActivity and creates a new ActivityNavigator per call.
     */
    fun provideSelectionRouter(activity: AppCompatActivity): Navigator {
        return ActivityNavigator(activity)
    }

    fun provideCardSelector(viewModel: CardSelectionViewModelImpl): CardSelectionViewModel = viewModel

    /**
     * The parameter here is PaymentMethodSelectionViewModel, returned as PaymentMethodViewModel.
     */
    fun provideMethodPresenter(viewModel: PaymentMethodSelectionViewModel): PaymentMethodViewModel = viewModel

    /**
     * Binds CardSelectionNavigator to the given CardSelectionNavigatorImpl without wrapping it.
     */
    fun provideCardNavigator(navigator: CardSelectionNavigatorImpl): CardSelectionNavigator = navigator
}
