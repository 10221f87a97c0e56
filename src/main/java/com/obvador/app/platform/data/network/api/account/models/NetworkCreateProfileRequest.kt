package com.obvador.app.platform.data.network.api.account.models

/**
 * Registration request (legacy account API): the new profile and its credentials.
 */
open class NetworkCreateProfileRequest {
    var profile: NetworkProfile? = null
    var credentials: NetworkCredentials? = null
    var isPromotion: Boolean? = null
}
