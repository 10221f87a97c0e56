/*
 * Static setters that fill PageDetailActivity's package-visible @Inject fields. The activity uses
 * the permission requester for WebView geolocation prompts and the navigator for opening links.
 */
package com.obvador.app.platform.view.page;

import androidx.annotation.NonNull;

import com.obvador.app.platform.core.service.permission.LocationPermissionRequester;
import com.obvador.app.platform.navigation.Navigator;

public final class PageDetailInjector {

    public static void injectPermissionManager(@NonNull PageDetailActivity activity, LocationPermissionRequester permissionManager) {
        activity.permissionManager = permissionManager;
    }

    public static void injectNavigator(@NonNull PageDetailActivity activity, Navigator navigator) {
        activity.navigator = navigator;
    }
}
