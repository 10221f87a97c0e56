/*
 * Handles account operations: token refresh, session fetch, profile details, login, registration,
 * local profile save and logout. Each network method builds its AccountApiService Single with the
 * appId of the current country config. All but token refresh also add the poqUserId from GetUser.
 * The Single is then passed to the injected LocalStore.fromSingle, which turns it into an
 * Observable of RepositoryModel. Both values are read when the method is called, not when the
 * result is subscribed, so a country or user change after the call does not reach that request.
 */
package com.obvador.app.platform.repository2

import app.user.usecase.GetUser
import com.obvador.app.platform.core.model.AccessToken
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.core.repository.AccountRepositoryInterface
import com.obvador.app.platform.core.repository.CountryConfigRepository
import com.obvador.app.platform.domain.account.model.AccountDetails
import com.obvador.app.platform.domain.account.model.CreateProfileRequest
import com.obvador.app.platform.domain.account.model.LoginRequest
import com.obvador.app.platform.domain.account.model.RefreshTokenRequest
import com.obvador.app.platform.domain.account.model.UpdateProfileRequest
import com.obvador.app.platform.repository.AccountApiService
import com.obvador.app.platform.repository.storage.AccountStorage
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject

class AccountRepository @Inject constructor(
    private val countryConfigRepository: CountryConfigRepository,
    private val accountApiService: AccountApiService,
    private val accountStorage: AccountStorage,
    private val repositoryNetwork: LocalStore,
    private val getUser: GetUser
) : AccountRepositoryInterface {

    /**
     * Only clears local state through AccountStorage.logout; no API call is made here.
     */
    override fun clearAccount() {
        accountStorage.logout()
    }

    /**
     * Unlike the other network calls, this request carries no poqUserId; the refresh token travels
     * inside postRefreshToken.
     */
    override fun refreshToken(postRefreshToken: RefreshTokenRequest): Observable<RepositoryModel<AccessToken>> {
        return repositoryNetwork.fromSingle(
            accountApiService.refreshToken(
                countryConfigRepository.currentCountryConfig.appId,
                postRefreshToken
            )
        )
    }

    /**
     * Obtains an authenticated session (a fresh access token) from the stored refresh token.
     */
    fun fetchSession(): Observable<RepositoryModel<AccessToken>> =
        refreshToken(RefreshTokenRequest(accountStorage.getRefreshToken()))

    override fun getAccountDetails(): Observable<RepositoryModel<AccountDetails>> {
        return repositoryNetwork.fromSingle(
            accountApiService.getDetails(
                countryConfigRepository.currentCountryConfig.appId,
                getUser().poqUserId
            )
        )
    }

    override fun updateProfile(updateProfileRequest: UpdateProfileRequest): Observable<RepositoryModel<AccountDetails>> {
        return repositoryNetwork.fromSingle(
            accountApiService.updateProfile(
                countryConfigRepository.currentCountryConfig.appId,
                getUser().poqUserId,
                updateProfileRequest
            )
        )
    }

    override fun login(loginRequest: LoginRequest): Observable<RepositoryModel<AccountDetails>> {
        return repositoryNetwork.fromSingle(
            accountApiService.login(
                countryConfigRepository.currentCountryConfig.appId,
                getUser().poqUserId,
                loginRequest
            )
        )
    }

    /**
     * Observable.create runs saveProfile at subscription, on the subscribing thread, since no
     * scheduler is composed here. Each new subscription writes the profile again, and an exception
     * from storage reaches the subscriber as onError.
     */
    override fun saveAccountDetails(profile: AccountDetails): Observable<RepositoryModel<Void>> {
        return Observable.create { emitter: ObservableEmitter<RepositoryModel<Void>> ->
            emitter.onNext(saveProfile(profile))
            emitter.onComplete()
        }
    }

    override fun createProfile(createProfileRequest: CreateProfileRequest): Observable<RepositoryModel<AccountDetails>> {
        return repositoryNetwork.fromSingle(
            accountApiService.register(
                countryConfigRepository.currentCountryConfig.appId,
                getUser().poqUserId,
                createProfileRequest
            )
        )
    }

    /**
     * The result is always SUCCESS_STATUS with no data; a failure in setProfile surfaces as an
     * exception rather than as a status.
     */
    private fun saveProfile(profile: AccountDetails): RepositoryModel<Void> {
        accountStorage.setProfile(profile)
        return RepositoryModel(null, RepositoryModel.SUCCESS_STATUS)
    }
}
