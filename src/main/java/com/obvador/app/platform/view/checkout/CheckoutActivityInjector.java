/*
 * Field-injection helpers that set the three package-visible @Inject fields of
 * CheckoutBaseActivity: the lazy presenter, the exit policy and the location permission requester.
 */
package com.obvador.app.platform.view.checkout;

import com.obvador.app.platform.domain.feature.checkout.CheckoutPresenter;
import com.obvador.app.platform.domain.feature.checkout.ExitPolicy;
import com.obvador.app.platform.core.service.permission.LocationPermissionRequester;

public final class CheckoutActivityInjector {

    /**
     * The presenter is stored as dagger.Lazy, so it is only created when loadPresenter first calls
     * get.
     */
    public static void injectPresenterProvider(CheckoutBaseActivity instance,
                                               dagger.Lazy<CheckoutPresenter> provider) {
        instance.presenterProvider = provider;
    }

    public static void injectExitPolicy(CheckoutBaseActivity instance, ExitPolicy exitPolicy) {
        instance.exitPolicy = exitPolicy;
    }

    public static void injectPermissionRequester(CheckoutBaseActivity instance, LocationPermissionRequester permissionRequester) {
        instance.permissionRequester = permissionRequester;
    }
}
