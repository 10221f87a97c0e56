/*
 * Static setters that assign the two injected fields of MissguidedPageDetailActivity, cacheService
 * and permissionChecker, from outside the class; this works because those fields are
 * package-private and this class shares their package.
 */
package com.obvador.app.client.view.page;

import com.obvador.app.platform.core.service.permission.LocationPermissionRequester;
import com.obvador.app.platform.navigation.Navigator;

public final class MissguidedPageDetailActivityInjector {
    public static void setCacheService(final MissguidedPageDetailActivity instance, final Navigator cacheService) {
        instance.cacheService = cacheService;
    }

    public static void setPermissionChecker(final MissguidedPageDetailActivity instance, final LocationPermissionRequester permissionChecker) {
        instance.permissionChecker = permissionChecker;
    }
}
