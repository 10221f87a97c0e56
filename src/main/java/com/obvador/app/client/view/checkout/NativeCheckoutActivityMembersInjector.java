/*
 * Static setters for the checkout activity's four injected fields, each a plain assignment. Two of
 * them store under names that differ from their types: the country config goes into localeProvider
 * and the progress dialog wrapper into cartBinder. All four must run before onCreate continues,
 * because it reads the view model, the country config and the wrapper.
 */
package com.obvador.app.client.view.checkout;

import androidx.fragment.app.Fragment;

import com.obvador.app.platform.common.session.country.GetCurrentCountryConfig;
import com.obvador.app.platform.util.ProgressDialogWrapper;

import dagger.android.DispatchingAndroidInjector;

public final class NativeCheckoutActivityMembersInjector {

    public static void injectFragmentInjector(NativeCheckoutActivity instance, DispatchingAndroidInjector<Object> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }

    public static void injectLocaleProvider(NativeCheckoutActivity instance, GetCurrentCountryConfig getCurrentCountryConfig) {
        instance.localeProvider = getCurrentCountryConfig;
    }

    public static void injectCartBinder(
        NativeCheckoutActivity instance,
        ProgressDialogWrapper progressDialogWrapper
    ) {
        instance.cartBinder = progressDialogWrapper;
    }


    public static void injectViewModel(NativeCheckoutActivity instance, CheckoutView checkoutView) {
        instance.viewModel = checkoutView;
    }
}
