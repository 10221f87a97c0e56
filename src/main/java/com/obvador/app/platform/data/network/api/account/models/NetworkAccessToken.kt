package com.obvador.app.platform.data.network.api.account.models

/**
 * Access and refresh token (legacy account API): the refresh call sends the refresh token and gets both back.
 */
class NetworkAccessToken {
    var accessToken: String? = null
    var refreshToken: String? = null
}
