package com.obvador.app.client.view.checkout.paymentmethod

import com.obvador.app.client.view.checkout.paymentmethod.card.selection.CardSelectionViewModel
import com.obvador.app.client.view.checkout.paymentmethod.klarna.selection.KlarnaSelectionViewModel
import com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.selection.KlarnaSliceIn3ViewModel
import com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.selection.KlarnaSliceIn4ViewModel
import com.obvador.app.client.view.checkout.paymentmethod.paypal.selection.PayPalSelectionViewModel
import com.obvador.app.platform.view.base.BaseViewModel2

/**
 * ViewModel for the [PaymentMethodSelectionActivity].
 */
interface PaymentMethodViewModel : BaseViewModel2 {
    /**
     * return [PayPalSelectionViewModel]
     */
    val payPalSelectionViewModel: PayPalSelectionViewModel

    /**
     * return [CardSelectionViewModel]
     */
    val cardSelectionViewModel: CardSelectionViewModel
    /**
     * return [KlarnaSelectionViewModel] for Klarna pay later payments
     */
    val klarnaPayLaterSelectionViewModel: KlarnaSelectionViewModel
    /**
     * return [KlarnaSliceIn3ViewModel] for Klarna slice in 3 payments
     */
    val klarnaSliceIn3SelectionViewModel: KlarnaSliceIn3ViewModel

    /**
     * return [KlarnaSliceIn4ViewModel] for Klarna slice in 4 payments
     */
    val klarnaSliceIn4SelectionViewModel: KlarnaSliceIn4ViewModel

}
