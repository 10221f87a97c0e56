package com.obvador.app.platform.datasource.network.mapper

import com.obvador.app.platform.core.model.AccessToken
import com.obvador.app.platform.data.network.api.account.models.NetworkAccessToken
import com.obvador.app.platform.domain.account.model.RefreshTokenRequest
import javax.inject.Inject

/**
 * Builds the refresh-token request body and reads the tokens the server sends back; both use the network token model.
 */
class NetworkToDomainAccessTokenMapper @Inject constructor() {

    fun fromDomainEntity(request: RefreshTokenRequest): NetworkAccessToken =
        NetworkAccessToken().apply { refreshToken = request.refreshToken }

    fun getAccessToken(token: NetworkAccessToken): AccessToken =
        AccessToken(token.accessToken.orEmpty(), token.refreshToken)
}
