package com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments;

import androidx.fragment.app.Fragment;

import com.obvador.app.platform.feedback.MessageDisplay;

/**
 * Injector for the Klarna slice in installments payment.
 */
public final class KlarnaSliceInstallmentsInjector {

    /**
     * This method injects the fragment injector into the activity.
     *
     * @param activity    {@link KlarnaSliceInInstallmentsPaymentActivity}
     * @param injector injector of {@link Fragment}s
     */
    public static void injectNavigator(KlarnaSliceInInstallmentsPaymentActivity activity,
                                       dagger.android.DispatchingAndroidInjector<Object> injector) {
        // This activity's field is fragmentDispatchingAndroidInjector, not fragmentInjector as in
        // the other activities; it must stay visible to this package.
        activity.fragmentDispatchingAndroidInjector = injector;
    }

    /**
     * This method injects the system message handler into the activity.
     *
     * @param activity       {@link KlarnaSliceInInstallmentsPaymentActivity}
     * @param messageHandler {@link MessageDisplay}
     */
    public static void injectErrorHandler(KlarnaSliceInInstallmentsPaymentActivity activity,
                                          MessageDisplay messageHandler) {
        // Writes messageHandler directly with no null check; a later call replaces it.
        activity.messageHandler = messageHandler;
    }

    /**
     * This method injects the KlarnaSliceInstallmentsViewModel into the activity.
     *
     * @param activity  {@link KlarnaSliceInInstallmentsPaymentActivity}.
     * @param presenter {@link KlarnaSliceInstallmentsViewModel}.
     */
    public static void injectPresenter(KlarnaSliceInInstallmentsPaymentActivity activity,
                                       KlarnaSliceInstallmentsViewModel presenter) {
        // Each method writes its own field, so the three calls may run in any order.
        activity.viewModel = presenter;
    }
}
