package com.obvador.app.client.view.checkout.paymentmethod;

import com.obvador.app.platform.util.ProgressDialogWrapper;

/**
 * Injector for the payment method selection.
 */
public final class PaymentMethodSelectionInjector {

    /**
     * Method that injects the progress dialog wrapper of an activity.
     *
     * @param paymentMethodSelectionActivity {@link PaymentMethodSelectionActivity}.
     * @param progress                       {@link ProgressDialogWrapper}.
     */
    public static void injectViewModel(PaymentMethodSelectionActivity paymentMethodSelectionActivity, ProgressDialogWrapper progress) {
        // This sets progressDialogWrapper, not the view model; injectPresenter sets viewModel, so
        // both must run for the activity to have both.
        paymentMethodSelectionActivity.progressDialogWrapper = progress;
    }

    /**
     * Method that injects the view model of an activity.
     * @param paymentMethodSelectionActivity {@link PaymentMethodSelectionActivity}
     * @param presenter {@link PaymentMethodViewModel}
     */
    public static void injectPresenter(PaymentMethodSelectionActivity paymentMethodSelectionActivity,
                                       PaymentMethodViewModel presenter) {
        // Stored without a null check; calling again replaces the earlier view model.
        paymentMethodSelectionActivity.viewModel = presenter;
    }
}
