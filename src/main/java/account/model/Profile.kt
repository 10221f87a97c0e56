package account.model

/**
 * Data class that contains customer profile data.
 *
 * @property firstName customer's first name
 * @property lastName customer's last name
 * @property email customer's email address
 * @property isNewsletterEnabled flag that indicates if the newsletter subscription is enabled
 * @property cookies list of cookies
 */
data class Profile(
    val firstName: String,
    val lastName: String,
    val email: String,
    val isNewsletterEnabled: Boolean,
    val cookies: List<String>,
    val customData: Any?
)
