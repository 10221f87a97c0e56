/*
 * Static helpers that write each dependency straight into a field of a PdpActivity, one method per
 * field. They hold no state and need no call order, and each call simply overwrites its field.
 * Because they assign the fields directly, those fields in PdpActivity must stay non-private and
 * reachable from this package.
 */
package com.obvador.app.platform.view.modularPDP;

import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.feedback.MessageDisplay;
import com.obvador.app.platform.view.product.sizeselector.SizeSelectorView;
import com.obvador.platform.view.catalogue.pdp.navigation.ProductNavigation;

import app.menu.MenuHandler;

// Assigns the injected dependencies to the fields of PdpActivity.
public final class PdpActivityInjector {

    /**
     * Passing null is not rejected; it replaces whatever value the field held.
     */
    public static void injectMenuHandler(PdpActivity target, MenuHandler menuHandler) {
        target.menuHandler = menuHandler;
    }

    public static void injectNavigator(PdpActivity target, Navigator navigator) {
        target.navigator = navigator;
    }

    public static void injectProductNavigation(PdpActivity target, ProductNavigation productNavigation) {
        target.productNavigation = productNavigation;
    }

    public static void injectPresenter(PdpActivity target, PdpPresenterContract presenter) {
        target.presenter = presenter;
    }

    public static void injectSizeSelectorView(PdpActivity target, SizeSelectorView sizeSelectorView) {
        target.sizeSelectorView = sizeSelectorView;
    }

    public static void injectMessageDisplay(PdpActivity target, MessageDisplay messageDisplay) {
        target.messageDisplay = messageDisplay;
    }
}
