/*
 * Declares the server's account calls, each a Single with one result: profile update, login,
 * registration and details give account details, and a token refresh gives an access token.
 */
package com.obvador.app.platform.repository

import com.obvador.app.platform.core.model.AccessToken
import com.obvador.app.platform.domain.account.model.AccountDetails
import com.obvador.app.platform.domain.account.model.CreateProfileRequest
import com.obvador.app.platform.domain.account.model.LoginRequest
import com.obvador.app.platform.domain.account.model.RefreshTokenRequest
import com.obvador.app.platform.domain.account.model.UpdateProfileRequest
import io.reactivex.Single

/**
 * The account calls of the platform server, for the app [appId] and the user [poqUserId].
 */
interface AccountApiService {

    fun updateProfile(appId: Int, poqUserId: String, updateProfileRequest: UpdateProfileRequest): Single<AccountDetails>

    fun login(appId: Int, poqUserId: String, loginRequest: LoginRequest): Single<AccountDetails>

    fun register(appId: Int, poqUserId: String, createProfileRequest: CreateProfileRequest): Single<AccountDetails>

    /**
     * Unlike the other calls, it takes no user id, only the app id and the refresh request.
     */
    fun refreshToken(appId: Int, postRefreshToken: RefreshTokenRequest): Single<AccessToken>

    fun getDetails(appId: Int, poqUserId: String): Single<AccountDetails>
}
