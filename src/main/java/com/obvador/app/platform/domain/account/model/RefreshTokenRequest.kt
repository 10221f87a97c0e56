package com.obvador.app.platform.domain.account.model

/**
 * Asks for a new access token with the stored refresh token.
 */
data class RefreshTokenRequest(val refreshToken: String?)
