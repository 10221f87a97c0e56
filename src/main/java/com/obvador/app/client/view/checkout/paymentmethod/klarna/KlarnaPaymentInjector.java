package com.obvador.app.client.view.checkout.paymentmethod.klarna;

import androidx.fragment.app.Fragment;

import com.obvador.app.platform.feedback.MessageDisplay;

/**
 * Injector for the Klarna payment.
 */
public final class KlarnaPaymentInjector {

    /**
     * This method injects the fragment injector into the activity.
     *
     * @param activity  {@link KlarnaPaymentActivity}
     * @param fragmentInjector injector of {@link Fragment}s
     */
    public static void injectNavigator(KlarnaPaymentActivity activity, dagger.android.DispatchingAndroidInjector<Object> fragmentInjector) {
        // Each of the three methods writes one distinct activity field, so they may run in any
        // order; a repeated call overwrites.
        activity.fragmentDispatchingAndroidInjector = fragmentInjector;
    }

    /**
     * This method injects the system message handler into the activity.
     *
     * @param activity  {@link KlarnaPaymentActivity}
     * @param messageHandler {@link MessageDisplay}
     */
    public static void injectErrorHandler(KlarnaPaymentActivity activity, MessageDisplay messageHandler) {
        // Writes messageHandler directly with no null check, so a null argument is stored as is.
        activity.messageHandler = messageHandler;
    }

    /**
     * This method injects the KlarnaPaymentViewModel into the activity.
     *
     * @param activity  {@link KlarnaPaymentActivity}.
     * @param presenter {@link KlarnaPaymentViewModel}.
     */
    public static void injectPresenter(KlarnaPaymentActivity activity, KlarnaPaymentViewModel presenter) {
        // The field must stay visible to this package for this direct assignment to compile.
        activity.viewModel = presenter;
    }


}
