package com.obvador.app.platform.core.model

/**
 * The tokens of an authenticated session: the access token sent with requests and the refresh token
 * that obtains the next one.
 */
data class AccessToken(
    val accessToken: String,
    val refreshToken: String?
)
