package account.model

/**
 * Data class that contains customer credentials (username and password).
 */
data class Credentials(val userName: String?, val password: String?)
