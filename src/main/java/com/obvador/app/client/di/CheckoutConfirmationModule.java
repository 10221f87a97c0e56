/*
 * Wires the checkout confirmation screen: the order is read from CheckoutConfirmationActivity,
 * wrapped into a single-item CheckoutState stream, and implementation classes are exposed under
 * their interfaces. provideConfirmationObservable takes as input the CheckoutOrder that
 * provideConfirmationState returns, so that order must be obtained first.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.checkout.CheckoutOrder;
import com.obvador.app.client.checkout.flow.CheckoutState;
import com.obvador.app.client.navigation.ActivityNavigator;
import com.obvador.app.client.navigation.Navigator;
import com.obvador.app.client.view.checkout.AddressFormatter;
import com.obvador.app.client.view.checkout.AddressFormatterImpl;
import com.obvador.app.client.view.checkout.BagCarouselViewModel;
import com.obvador.app.client.view.checkout.BagCarouselViewModelImpl;
import com.obvador.app.client.view.checkout.confirmation.CheckoutConfirmationActivity;
import com.obvador.app.client.view.checkout.confirmation.CheckoutConfirmationViewModel;
import com.obvador.app.client.view.checkout.confirmation.CheckoutConfirmationViewModelImpl;
import com.obvador.app.platform.model.PricesStringProvider;
import com.obvador.platform.core.dagger.ActivityProvider;

public class CheckoutConfirmationModule extends ActivityProvider<CheckoutConfirmationActivity> {
    CheckoutOrder provideConfirmationState(CheckoutConfirmationActivity activity) {
        // Passes through whatever getCheckoutDetails returns, with no null check here.
        return activity.getCheckoutDetails();
    }

    /**
     * Builds one CheckoutState from the order at call time and passes it to io.reactivex.Observable.just.
     */
    io.reactivex.Observable<CheckoutState> provideConfirmationObservable(CheckoutOrder initialState) {
        // The resulting Observable gives that one state to each subscriber and then completes.
        return io.reactivex.Observable.just(new CheckoutState.Builder(initialState).build());
    }

    public Navigator provideDialogHandler(androidx.appcompat.app.AppCompatActivity activity) {
        // A new ActivityNavigator is built on each call around the given activity.
        return new ActivityNavigator(activity);
    }

    PricesStringProvider providePricesStringProvider() {
        return new PricesStringProvider();
    }

    BagCarouselViewModel bindCheckoutView(BagCarouselViewModelImpl viewModel) {
        // Returns its argument unchanged, only widening the implementation to its interface type;
        // all three bind methods in this class follow this pattern.
        return viewModel;
    }

    AddressFormatter bindCheckoutPresenter(AddressFormatterImpl presenter) {
        return presenter;
    }

    CheckoutConfirmationViewModel bindConfirmationPresenter(CheckoutConfirmationViewModelImpl viewModel) {
        return viewModel;
    }
}
