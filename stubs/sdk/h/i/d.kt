// Stand-in for the recommendations SDK's client configuration (obfuscated h.i.d in the callers; see h.i.j_2): it
// keeps the keys, the endpoint, the user id and the session id it is given.
package h.i

class d(val apiKey: String, val clientKey: String) {

    var endpoint: String? = null
        private set

    var useHttps: Boolean = false
        private set

    var userId: String? = null
        private set

    var sessionId: String? = null
        private set

    /** Sets the endpoint. */
    fun i(endpoint: String, useHttps: Boolean) {
        this.endpoint = endpoint
        this.useHttps = useHttps
    }

    /** Sets the session id. */
    fun j(sessionId: String) {
        this.sessionId = sessionId
    }

    /** Sets the user id. */
    fun k(userId: String) {
        this.userId = userId
    }
}
