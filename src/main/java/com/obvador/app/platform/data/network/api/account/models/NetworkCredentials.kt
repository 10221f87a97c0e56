package com.obvador.app.platform.data.network.api.account.models

/**
 * User name and password (legacy account API).
 */
open class NetworkCredentials {
    var username: String? = null
    var password: String? = null
}
