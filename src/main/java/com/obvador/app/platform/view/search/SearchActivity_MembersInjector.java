/*
 * Static helpers that each assign one dependency straight into a SearchActivity's package-private
 * @Inject field, with no checks; each touches a distinct field, so their call order does not
 * matter.
 */
package com.obvador.app.platform.view.search;

import com.obvador.app.platform.model.AppCloudSettings;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.feedback.MessageDisplay;
import com.obvador.app.platform.resources.ResourceProvider;

public final class SearchActivity_MembersInjector {

    public static void injectCloudSettings(
            final SearchActivity instance, final AppCloudSettings appCloudSettings) {
        instance.cloudSettings = appCloudSettings;
    }

    public static void injectNavigator(
            final SearchActivity instance, final Navigator navigator) {
        instance.navigator = navigator;
    }

    /**
     * The value is typed as ResourceProvider and stored unchanged, like the others.
     */
    public static void injectAnalyticsTracker(
            final SearchActivity instance, final ResourceProvider analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    public static void injectPresenter(
            final SearchActivity instance, final SearchPresenter searchPresenter) {
        instance.presenter = searchPresenter;
    }

    public static void injectBindingHandler(
            final SearchActivity instance, final MessageDisplay bindingHandler) {
        instance.bindingHandler = bindingHandler;
    }
}
