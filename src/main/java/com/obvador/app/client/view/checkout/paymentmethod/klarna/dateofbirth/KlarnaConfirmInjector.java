package com.obvador.app.client.view.checkout.paymentmethod.klarna.dateofbirth;

import com.obvador.app.platform.feedback.MessageDisplay;

/**
 * This class injects mainly the viewmodel into the fragment.
 */
public final class KlarnaConfirmInjector {

    /**
     * This method injects the system message handler into the fragment.
     *
     * @param fragment       {@link KlarnaConfigurationFragment}
     * @param messageHandler {@link MessageDisplay}
     */
    public static void injectHelper(KlarnaConfigurationFragment fragment, MessageDisplay messageHandler) {
        // Sets systemMessageHandler; the view model is set separately, and either call may run
        // first.
        fragment.systemMessageHandler = messageHandler;
    }

    /**
     * This method injects the view model into the fragment.
     *
     * @param fragment {@link KlarnaConfigurationFragment}.
     * @param presenter {@link KlarnaDateOfBirthViewModel}.
     */
    public static void injectStringProvider(KlarnaConfigurationFragment fragment, KlarnaDateOfBirthViewModel presenter) {
        // The argument is a KlarnaDateOfBirthViewModel and is stored in viewModel as given, null
        // included.
        fragment.viewModel = presenter;
    }
}
