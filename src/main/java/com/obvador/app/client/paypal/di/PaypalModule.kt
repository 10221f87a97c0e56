/*
 * Narrows the PayPal presenter and view model implementations to their interface types. Neither
 * function creates or changes the object it returns.
 */
package com.obvador.app.client.paypal.di

import com.obvador.app.braintree.f.paypal.PaypalView
import com.obvador.app.braintree.f.paypal.viewmodel.PaypalViewModel
import com.obvador.app.braintree.f.paypal.viewmodel.PaypalViewModelImpl
import com.obvador.app.braintree.g.paypalui.PaypalPresenter

class PaypalModule {

    fun asPaypalContainer(poqPaypalContainer: PaypalPresenter): PaypalView = poqPaypalContainer

    fun asPaypalViewModel(viewModel: PaypalViewModelImpl): PaypalViewModel = viewModel
}
