package app.user.model

/**
 * Type of user.
 */
sealed class UserType {
    /**
     * User's roles and permissions for an anonymous user.
     */
    object Guest : UserType()

    /**
     * User's roles and permissions for a logged user.
     */
    sealed class LoggedInType : UserType() {

        /**
         * User's roles and permissions from credentials.
         *
         * @property userName User's username
         * @property encryptedPassword User's encrypted password
         */
        data class Credentials(
            val userName: String,
            val encryptedPassword: String
        ) : LoggedInType()

        /**
         * User's roles and permissions from OAuth.
         *
         * @property accessToken OAuth access token
         */
        data class OAuth(
            val accessToken: String
        ) : LoggedInType() {
            override fun toString(): String = "OAUTH(accessToken=$accessToken)"
        }
    }
}
