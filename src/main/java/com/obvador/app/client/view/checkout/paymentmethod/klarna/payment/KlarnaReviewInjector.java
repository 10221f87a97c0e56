package com.obvador.app.client.view.checkout.paymentmethod.klarna.payment;

import com.obvador.app.platform.feedback.MessageDisplay;

/**
 * This class injects mainly the viewmodel into the fragment.
 */
public final class KlarnaReviewInjector {

    /**
     * This method injects the system message handler into the fragment.
     *
     * @param fragment       {@link KlarnaAuthorizationFragment}
     * @param messageHandler {@link MessageDisplay}
     */
    public static void injectHelper(KlarnaAuthorizationFragment fragment, MessageDisplay messageHandler) {
        // Sets systemMessageHandler; the view model comes from injectStringProvider, and the two
        // calls may come in either order.
        fragment.systemMessageHandler = messageHandler;
    }

    /**
     * This method injects the view model into the fragment.
     *
     * @param fragment {@link KlarnaAuthorizationFragment}.
     * @param presenter {@link KlarnaPaymentViewModel}.
     */
    public static void injectStringProvider(KlarnaAuthorizationFragment fragment, KlarnaPaymentViewModel presenter) {
        // The argument is a KlarnaPaymentViewModel and is stored in viewModel without a null
        // check.
        fragment.viewModel = presenter;
    }
}
