package com.obvador.app.client.view.checkout.paymentmethod

import com.obvador.app.client.view.checkout.paymentmethod.card.selection.CardSelectionViewModel
import com.obvador.app.client.view.checkout.paymentmethod.klarna.selection.KlarnaSelectionViewModel
import com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.selection.KlarnaSliceIn3ViewModel
import com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.selection.KlarnaSliceIn4ViewModel
import com.obvador.app.client.view.checkout.paymentmethod.paypal.selection.PayPalSelectionViewModel
import com.obvador.app.platform.view.base.BaseViewModel
import javax.inject.Inject

/**
 * Default implementation of [PaymentMethodViewModel].
 */
class PaymentMethodSelectionViewModel @Inject
/**
 * All five selection view models come from injection. The three Klarna ones are plain parameters
 * copied into the overriding properties below. Card and PayPal are overridden directly in the
 * constructor. The same instances are exposed for this view model's lifetime.
 */
internal constructor(
        /**
         * Getter for the Card selection view model
         */
        override val cardSelectionViewModel: CardSelectionViewModel,
        /**
         * Getter for the PayPal selection view model
         */
        override val payPalSelectionViewModel: PayPalSelectionViewModel,
        klarnaPayLaterSelectionViewModel: KlarnaSelectionViewModel,
        klarnaSliceIn3SelectionViewModel: KlarnaSliceIn3ViewModel,
        klarnaSliceIn4SelectionViewModel: KlarnaSliceIn4ViewModel
) : BaseViewModel(), PaymentMethodViewModel {
    /**
     * return [KlarnaSelectionViewModel] for Klarna pay later payments
     */
    override val klarnaPayLaterSelectionViewModel: KlarnaSelectionViewModel =
            klarnaPayLaterSelectionViewModel

    /**
     * return [KlarnaSliceIn3ViewModel] for Klarna slice in 3 payments
     */
    override val klarnaSliceIn3SelectionViewModel: KlarnaSliceIn3ViewModel =
            klarnaSliceIn3SelectionViewModel

    /**
     * return [KlarnaSliceIn4ViewModel] for Klarna slice in 4 payments
     */
    override val klarnaSliceIn4SelectionViewModel: KlarnaSliceIn4ViewModel =
            klarnaSliceIn4SelectionViewModel

}
