/*
 * Declares the account operations. Every one except clearAccount returns an RxJava Observable
 * whose results are wrapped in a RepositoryModel.
 */
package com.obvador.app.platform.core.repository

import com.obvador.app.platform.core.model.AccessToken
import com.obvador.app.platform.domain.account.model.AccountDetails
import com.obvador.app.platform.domain.account.model.CreateProfileRequest
import com.obvador.app.platform.domain.account.model.LoginRequest
import com.obvador.app.platform.domain.account.model.RefreshTokenRequest
import com.obvador.app.platform.domain.account.model.UpdateProfileRequest
import com.obvador.app.platform.domain.models.RepositoryModel
import io.reactivex.Observable

/**
 * The user's account: its details on the server and the session stored on the device.
 */
interface AccountRepositoryInterface {

    /**
     * Returns nothing, so a caller has no stream to wait on for the clearing to finish.
     */
    fun clearAccount()

    /**
     * Exchanges the refresh request for a new AccessToken, whose refresh token may be null.
     */
    fun refreshToken(postRefreshToken: RefreshTokenRequest): Observable<RepositoryModel<AccessToken>>

    fun getAccountDetails(): Observable<RepositoryModel<AccountDetails>>

    fun updateProfile(updateProfileRequest: UpdateProfileRequest): Observable<RepositoryModel<AccountDetails>>

    /**
     * Login, updateProfile and createProfile all answer with the resulting AccountDetails.
     */
    fun login(loginRequest: LoginRequest): Observable<RepositoryModel<AccountDetails>>

    /**
     * The model's data is Void, so it carries only the outcome of storing the profile.
     */
    fun saveAccountDetails(profile: AccountDetails): Observable<RepositoryModel<Void>>

    fun createProfile(createProfileRequest: CreateProfileRequest): Observable<RepositoryModel<AccountDetails>>
}
