package com.obvador.app.client.view.modularbag;

import com.obvador.app.client.checkout.tracking.CheckoutAnalyticsTracker;
import com.obvador.app.client.checkout.tracking.CheckoutTracker;
import com.obvador.app.client.view.modularbag.voucher.RemoveVoucherViewModel;
import com.obvador.app.client.view.modularbag.voucher.VoucherSelectionViewModel;

/**
 * {@link MsgModularBagActivityInjector} is the class that inject dependencies inside {@link MsgModularBagActivity}.
 */
public final class MsgModularBagActivityInjector {

    // --------------------------------------------------------------------------------------------
    // Inject
    // --------------------------------------------------------------------------------------------

    /**
     * @param instance instance to inject.
     * @param value    checkout tracker to inject.
     */
    public static void injectBagRepository(final MsgModularBagActivity instance,
                                           final CheckoutTracker value) {
        // Method and field names differ from the types: this sets bagTracker from a
        // CheckoutTracker.
        instance.bagTracker = value;
    }

    /**
     * @param instance instance to inject.
     * @param value    checkout analytics tracker to inject.
     */
    public static void injectVoucherRepository(final MsgModularBagActivity instance,
                                               final CheckoutAnalyticsTracker value) {
        // Sets nativeCheckoutTracker from the analytics tracker.
        instance.nativeCheckoutTracker = value;
    }

    /**
     * @param instance instance to inject.
     * @param value    remove voucher view model to inject.
     */
    public static void injectVoucherPresenter(final MsgModularBagActivity instance,
                                              final RemoveVoucherViewModel value) {
        // Each method writes the activity field directly, which works because the activity is in
        // this package and the fields are not private.
        instance.removeVoucherViewModel = value;
    }


    /**
     * @param instance instance to inject.
     * @param value    voucher selection view model to inject.
     */
    public static void injectVoucherView(final MsgModularBagActivity instance,
                                         final VoucherSelectionViewModel value) {
        instance.voucherSelectionViewModel = value;
    }
}
