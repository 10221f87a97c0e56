/*
 * Static setters that assign each injected dependency of a SplashActivity straight to its field;
 * each takes the activity and one value and does nothing else, so the order of the calls does not
 * change the result.
 */
package com.obvador.app.platform.presentation.splash.view;

import com.obvador.app.platform.binding.ViewBinder;
import com.obvador.app.platform.feedback.CustomSnackBar;
import com.obvador.app.platform.navigation.AppNavigator;
import com.obvador.app.platform.presentation.splash.view.shortcut.ShortcutFactory;
import com.obvador.app.platform.ui.splash.viewmodel.SplashViewModel;
import com.obvador.app.platform.ui.splash.viewmodel.SplashViewState;

/**
 * Sets the @Inject fields of {@link SplashActivity}.
 */
public final class SplashActivity_MembersInjector {

    /**
     * Writes the field directly, so the field must not be private in SplashActivity; a null
     * argument is stored as it is.
     */
    public static void injectViewModel(SplashActivity instance, SplashViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectViewBinder(SplashActivity instance, ViewBinder<SplashViewState> viewBinder) {
        instance.viewBinder = viewBinder;
    }

    public static void injectCustomSnackBar(SplashActivity instance, CustomSnackBar customSnackBar) {
        instance.customSnackBar = customSnackBar;
    }

    public static void injectShortcutFactory(SplashActivity instance, ShortcutFactory shortcutFactory) {
        instance.shortcutFactory = shortcutFactory;
    }

    public static void injectNavigator(SplashActivity instance, AppNavigator navigator) {
        instance.navigator = navigator;
    }
}
