package app.user.model

/**
 * User object.
 *
 * @property poqUserId user id
 * @property userType [UserType] object
 */
data class User(
    val poqUserId: String,
    val userType: UserType
)
