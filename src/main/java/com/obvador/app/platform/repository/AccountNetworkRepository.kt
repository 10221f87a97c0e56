/*
 * Serves account operations over the network. Each method maps its domain request to the network
 * form, calls AccountApi with the app id and any user id, and maps the emitted response back to a
 * domain entity. Update, login, register and details all share one profile mapper, while token
 * refresh uses the access-token mapper in both directions. No state is kept between calls.
 */
package com.obvador.app.platform.repository

import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.data.network.api.account.apis.AccountApi
import com.obvador.app.platform.data.network.api.account.models.NetworkProfile
import com.obvador.app.platform.domain.account.model.AccountDetails
import com.obvador.app.platform.domain.account.model.CreateProfileRequest
import com.obvador.app.platform.domain.account.model.LoginRequest
import com.obvador.app.platform.domain.account.model.RefreshTokenRequest
import com.obvador.app.platform.domain.account.model.UpdateProfileRequest
import com.obvador.app.platform.datasource.network.mapper.DomainToNetworkCreateProfileRequestMapper
import com.obvador.app.platform.datasource.network.mapper.DomainToNetworkLoginRequestMapper
import com.obvador.app.platform.datasource.network.mapper.NetworkToDomainAccessTokenMapper
import com.obvador.app.platform.datasource.network.mapper.UpdateProfileRequestNetworkMapper
import com.obvador.app.platform.core.model.AccessToken
import io.reactivex.Single
import javax.inject.Inject

class AccountNetworkRepository @Inject constructor(
        private val accountApi: AccountApi,
        private val createProfileRequestMapper: DomainToNetworkCreateProfileRequestMapper,
        private val updateProfileRequestMapper: UpdateProfileRequestNetworkMapper,
        private val profileNetworkMapper: Mapper<AccountDetails, NetworkProfile>,
        private val loginRequestMapper: DomainToNetworkLoginRequestMapper,
        private val accessTokenMapper: NetworkToDomainAccessTokenMapper) : AccountApiService {

    /**
     * The request is mapped as soon as this method runs, before anyone subscribes. The response is
     * converted only when the Single emits.
     */
    override fun updateProfile(appId: Int, poqUserId: String, updateProfileRequest: UpdateProfileRequest): Single<AccountDetails> {
        val request = updateProfileRequestMapper.map(updateProfileRequest)
        return accountApi.postUpdate(appId, poqUserId, request).map(profileNetworkMapper::map)
    }

    /**
     * Uses the login mapper's own named method instead of map, but the response goes through the
     * same profile mapper as update and register.
     */
    override fun login(appId: Int, poqUserId: String, loginRequest: LoginRequest): Single<AccountDetails> {
        val request = loginRequestMapper.mapToNetworkLoginRequest(loginRequest)
        return accountApi.postLogin(appId, poqUserId, request).map(profileNetworkMapper::map)
    }

    override fun register(appId: Int, poqUserId: String, createProfileRequest: CreateProfileRequest): Single<AccountDetails> {
        val request = createProfileRequestMapper.map(createProfileRequest)
        return accountApi.postRegister(appId, poqUserId, request).map(profileNetworkMapper::map)
    }

    override fun refreshToken(appId: Int, postRefreshToken: RefreshTokenRequest)
            : Single<AccessToken> {
        // One access-token mapper converts the domain refresh request outward and the network
        // response back into an AccessToken.
        return accountApi.postRefreshToken(appId, accessTokenMapper.fromDomainEntity(postRefreshToken))
                .map(accessTokenMapper::getAccessToken)
    }

    /**
     * The return type is inferred from the mapped Single. Only ids are sent, so no request mapper
     * is involved.
     */
    override fun getDetails(appId: Int, poqUserId: String) = accountApi.getDetails(appId, poqUserId)
            .map(profileNetworkMapper::map)
}
