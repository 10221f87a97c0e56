package com.obvador.app.client.view.checkout.paymentmethod.klarna;

import androidx.fragment.app.Fragment;

/**
 * Injector for the Klarna address activity.
 */
public final class KlarnaAddressInjector {

    /**
     * This method injects the fragment injector into the activity.
     *
     * @param activity  {@link KlarnaAddressActivity}.
     * @param navigator injector of {@link Fragment}s.
     */
    public static void injectNavigator(KlarnaAddressActivity activity, dagger.android.DispatchingAndroidInjector<Object> navigator) {
        // Stored as given, null included; the field must stay package-visible because it is
        // assigned directly.
        activity.fragmentDispatchingAndroidInjector = navigator;
    }

    /**
     * This method injects the view model into the activity.
     *
     * @param activity {@link KlarnaAddressActivity}.
     * @param presenter {@link KlarnaAddressViewModel}.
     */
    public static void injectPresenter(KlarnaAddressActivity activity, KlarnaAddressViewModel presenter) {
        // Independent of injectNavigator, so either call may come first.
        activity.viewModel = presenter;
    }
}
