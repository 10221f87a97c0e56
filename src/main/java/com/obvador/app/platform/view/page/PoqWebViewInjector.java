package com.obvador.app.platform.view.page;

import androidx.annotation.NonNull;

import com.obvador.app.platform.core.service.permission.LocationPermissionRequester;

public final class PoqWebViewInjector {

    public static void injectPermissionManager(@NonNull PoqWebViewActivity activity, LocationPermissionRequester permissionManager) {
        activity.permissionManager = permissionManager;
    }
}
