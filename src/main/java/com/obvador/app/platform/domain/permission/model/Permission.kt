package com.obvador.app.platform.domain.permission.model

/**
 * One Android permission: whether it is granted and whether its rationale should be shown.
 */
data class Permission(
    val name: String,
    val granted: Boolean,
    val shouldShowRequestPermissionRationale: Boolean
)
