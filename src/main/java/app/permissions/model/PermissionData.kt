package app.permissions.model

/**
 * The answer to a request for one Android permission.
 */
data class PermissionData(
    val name: String,
    val granted: Boolean,
    val shouldShowRequestPermissionRationale: Boolean
)
