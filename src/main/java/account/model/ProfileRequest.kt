package account.model

/**
 * Data class contains fields of Profile as request parameters.
 * The difference between it and [Profile] is that this one has fields that can be null.
 */
data class ProfileRequest(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val isNewsletterEnabled: Boolean,
    val customData: Any?
)
