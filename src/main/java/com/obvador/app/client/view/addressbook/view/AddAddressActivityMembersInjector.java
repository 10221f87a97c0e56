package com.obvador.app.client.view.addressbook.view;

import com.obvador.app.platform.common.session.country.GetCurrentCountryConfig;

public final class AddAddressActivityMembersInjector {
    /**
     * Assigns the field directly, so it must run before the activity reads getCurrentCountryConfig.
     */
    public static void injectCountryConfigProvider(MissguidedAddAddressActivity instance, GetCurrentCountryConfig getCurrentCountryConfig) {
        instance.getCurrentCountryConfig = getCurrentCountryConfig;
    }
}
