package com.obvador.app.platform.view.permission.model

/**
 * Outcome of asking the user for a permission.
 */
sealed class PermissionStatus {

    object PermissionGranted : PermissionStatus()

    object PermissionDenied : PermissionStatus()
}
