package com.obvador.app.client.view.checkout.deliveryoption;

import com.obvador.app.platform.feedback.MessageDisplay;

/**
 * Injector for the delivery option selection fragment.
 */
public final class OrderSummaryInjector {

    /**
     * This method injects the system message handler into the fragment.
     *
     * @param fragment       {@link DeliveryOptionSelectionFragment}
     * @param messageHandler {@link MessageDisplay}
     */
    public static void injectErrorHandler(DeliveryOptionSelectionFragment fragment, MessageDisplay messageHandler) {
        // Sets messageHandler only; each of the three methods writes its own field, so they may
        // run in any order.
        fragment.messageHandler = messageHandler;
    }

    /**
     * This method injects the view model into the fragment.
     *
     * @param fragment {@link DeliveryOptionSelectionFragment}.
     * @param presenter {@link DeliveryOptionSelectionViewModel}.
     */
    public static void injectNavigator(DeliveryOptionSelectionFragment fragment, DeliveryOptionSelectionViewModel presenter) {
        // This sets viewModel, not a navigator.
        fragment.viewModel = presenter;
    }

    /**
     * This method injects the adapter into the fragment.
     *
     * @param fragment {@link DeliveryOptionSelectionFragment}.
     * @param adapter  {@link DeliveryOptionAdapter}.
     */
    public static void injectPresenter(DeliveryOptionSelectionFragment fragment, DeliveryOptionAdapter adapter) {
        // This sets adapter, not a presenter.
        fragment.adapter = adapter;
    }

}
