/*
 * Static setters for the add-checkout-address activity's injected view model, country config and
 * progress dialog wrapper. Each one only stores the given reference in a package-visible field, so
 * they can run in any order but must all finish before the activity uses those fields.
 */
package com.obvador.app.client.view.checkout;

import com.obvador.app.platform.common.session.country.GetCurrentCountryConfig;
import com.obvador.app.platform.feature.address.form.AddAddressViewModel;
import com.obvador.app.platform.util.ProgressDialogWrapper;

public final class MissguidedAddCheckoutAddressActivityMembersInjector {
    public static void injectAddAddressViewModel(
        MissguidedAddCheckoutAddressActivity instance,
        AddAddressViewModel addAddressViewModel
    ) {
        instance.addAddressViewModel = addAddressViewModel;
    }

    /**
     * Despite its name, this method stores the GetCurrentCountryConfig itself in
     * getCurrentCountryConfig, not a provider of it.
     */
    public static void injectCountryConfigProvider(
        MissguidedAddCheckoutAddressActivity instance,
        GetCurrentCountryConfig getCurrentCountryConfig
    ) {
        instance.getCurrentCountryConfig = getCurrentCountryConfig;
    }

    public static void injectProgressDialogWrapper(
        MissguidedAddCheckoutAddressActivity instance,
        ProgressDialogWrapper progressDialogWrapper
    ) {
        instance.progressDialogWrapper = progressDialogWrapper;
    }
}
