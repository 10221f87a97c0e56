package com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.presenter;

import com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.presenter.view.KlarnaSliceInstallmentsFragment;
import com.obvador.app.platform.feedback.MessageDisplay;

/**
 * This class injects mainly the viewmodel into the fragment.
 */
public final class KlarnaSliceInstallmentsDetailsInjector {

    /**
     * This method injects the system message handler into the fragment.
     *
     * @param fragment       {@link KlarnaSliceInstallmentsFragment}
     * @param messageHandler {@link MessageDisplay}
     */
    public static void injectHelper(KlarnaSliceInstallmentsFragment fragment, MessageDisplay messageHandler) {
        // Sets systemMessageHandler; the view model is set by injectStringProvider, in either
        // order.
        fragment.systemMessageHandler = messageHandler;
    }

    /**
     * This method injects the presenter into the fragment.
     *
     * @param fragment {@link KlarnaSliceInstallmentsFragment}.
     * @param presenter {@link KlarnaSliceInstallmentsContract}.
     */
    public static void injectStringProvider(KlarnaSliceInstallmentsFragment fragment,
                                            KlarnaSliceInstallmentsContract presenter) {
        // viewModel receives a KlarnaSliceInstallmentsContract, so that field's type must accept
        // the contract.
        fragment.viewModel = presenter;
    }
}
