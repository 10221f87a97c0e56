package com.obvador.app.client.view.checkout.paymentmethod.card;

import androidx.fragment.app.Fragment;

import com.obvador.app.client.navigation.Navigator;

/**
 * Injector for the card activity.
 */
public final class CardActivityInjector {

    /**
     * Method that injects the fragment injector of an activity.
     *
     * @param cardActivity {@link CardActivity}.
     * @param navigator    injector of {@link Fragment}s.
     */
    public static void injectNavigator(CardActivity cardActivity, dagger.android.DispatchingAndroidInjector<Object> navigator) {
        // The field is written directly, so it must stay visible to this package; null is stored
        // as is.
        cardActivity.fragmentDispatchingAndroidInjector = navigator;
    }

    /**
     * Method that injects the navigator of an activity.
     *
     * @param cardActivity    {@link CardActivity}.
     * @param cardPaymentPage {@link Navigator}.
     */
    public static void injectCardService(CardActivity cardActivity, Navigator cardPaymentPage) {
        // The Navigator is stored in checkoutAnalytics, so that field's type must accept a
        // Navigator.
        cardActivity.checkoutAnalytics = cardPaymentPage;
    }

    /**
     * Method that injects the view model of an activity.
     *
     * @param cardActivity {@link CardActivity}.
     * @param presenter    {@link CardViewModel}.
     */
    public static void injectPresenter(CardActivity cardActivity, CardViewModel presenter) {
        // Each of the three methods writes a separate field, so their call order does not matter.
        cardActivity.viewModel = presenter;
    }
}
