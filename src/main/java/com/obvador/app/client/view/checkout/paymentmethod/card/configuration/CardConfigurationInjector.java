package com.obvador.app.client.view.checkout.paymentmethod.card.configuration;

import com.obvador.app.client.stripe.view.StripeCardViewModel;
import com.obvador.app.platform.feedback.MessageDisplay;

/**
 * Injector for the card input fragment.
 */
public final class CardConfigurationInjector {

    /**
     * Method that injects the system message handler of a config card fragment.
     *
     * @param fragment        {@link StripeCardInputFragment}.
     * @param messageHandler {@link MessageDisplay}.
     */
    public static void injectHelper(StripeCardInputFragment fragment, MessageDisplay messageHandler) {
        // Sets systemMessageHandler only; the view model is set separately by
        // injectStringProvider, in either order.
        fragment.systemMessageHandler = messageHandler;
    }

    /**
     * Method that injects the view model of a config card fragment.
     *
     * @param fragment       {@link StripeCardInputFragment}.
     * @param stringProvider {@link StripeCardViewModel}.
     */
    public static void injectStringProvider(StripeCardInputFragment fragment, StripeCardViewModel stringProvider) {
        // The argument is a StripeCardViewModel and lands in viewModel; no string provider is
        // involved.
        fragment.viewModel = stringProvider;
    }
}
