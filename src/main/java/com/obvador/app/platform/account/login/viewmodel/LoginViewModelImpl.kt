/*
 * Drives the login screen: onLoginClick validates the bound fields and sends a login request. On
 * success it records the user id for analytics, optionally syncs the wishlist, saves the returned
 * profile and then refreshes the bag count. The loading flag is raised before the request and
 * lowered in finishLogin, on a failed response or on a stream error. Results reach the view
 * through the messages and errorMessages streams or through navigator calls that close the screen.
 */
package com.obvador.app.platform.account.login.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.obvador.app.platform.account.login.mapper.LoginRequestMapper
import com.obvador.app.platform.account.login.validation.LoginFieldValidator
import com.obvador.app.platform.domain.account.model.AccountDetails
import com.obvador.app.platform.core.analytics.account.tracking.AnalyticsTracker
import com.obvador.app.platform.domain.analytics.trackers.bag.V1BagTracker
import com.obvador.app.platform.domain.analytics.trackers.user.UserTracker
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.session.account.AccountProfileUpdateAction
import com.obvador.app.platform.session.bag.BagItemsCountUseCase
import com.obvador.app.platform.domain.session.profile.ProfileRepository
import com.obvador.app.platform.domain.session.profile.ProfileSource
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.view.account.AccountFormModel
import com.obvador.app.platform.view.base.BaseViewModel
import com.obvador.app.platform.view.base.addDisposable

import shared.platform.core.features.wishlist.domain.usecases.SyncWishlistUseCase

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Named

class LoginViewModelImpl @Inject constructor(
    private val loginFieldValidator: LoginFieldValidator,
    private val createLoginRequestMapper: LoginRequestMapper,
    private val updateBagItemsCount: BagItemsCountUseCase,
    private val loginUseCase: ProfileSource,
    private val myAccountTracker: AnalyticsTracker,
    private val navigator: Navigator,
    private val saveAccountDetailsUseCase: AccountProfileUpdateAction,
    private val retrieveUserIdUseCase: ProfileRepository,
    private val userTracker: UserTracker,
    private val v1BagTracker: V1BagTracker,
    private val baseFormAccountViewModel: AccountFormModel,
    private val syncWishlist: SyncWishlistUseCase,
    @param:Named("useNewWishlist") private val useNewWishlist: Boolean
) : BaseViewModel(), LoginViewModel {

    override val baseFormViewModel get() = baseFormAccountViewModel

    /**
     * A PublishSubject delivers only to observers subscribed at the moment of onNext, so the view
     * must subscribe to messages and errorMessages before a login ends or the text is lost.
     */
    private val showMessageSubject: PublishSubject<String> = PublishSubject.create()

    private val showErrorSubject: PublishSubject<String> = PublishSubject.create()

    override val emailFocus: ObservableInt = ObservableInt()

    override val passwordFocus: ObservableInt = ObservableInt()

    private val loadingField = ObservableBoolean()

    private val emailField = ObservableField<String>()

    private val passwordField = ObservableField<String>()

    private val showMessage: Observable<String> = showMessageSubject.hide()

    private val showError: Observable<String> = showErrorSubject.hide()

    override val loading: ObservableBoolean = ObservableBoolean()

    /**
     * Backed by loadingField, which onLoginClick clears on each click and sets true only when
     * validation fails; it is separate from loading.
     */
    override val passwordError: ObservableBoolean
        get() = loadingField

    override val email: ObservableField<String>
        get() = emailField

    override val password: ObservableField<String>
        get() = passwordField

    override val errorMessages: Observable<String>
        get() = showError

    override val messages: Observable<String>
        get() = showMessage

    private fun showErrorMessage(value: String) {
        showErrorSubject.onNext(value)
    }

    /**
     * Loading is lowered before the outcome is reported, so the progress state ends even when the
     * screen closes at once.
     */
    private fun finishLogin(message: String, isBagMerged: Boolean) {
        loading.set(false)
        notifyResult(message, isBagMerged)
    }

    /**
     * With a merged bag the screen stays open and shows the merge message; otherwise the login
     * screen is closed with false, while openRegister passes true.
     */
    private fun notifyResult(message: String, isBagMerged: Boolean) {
        if (isBagMerged) {
            v1BagTracker.trackBagMerged()
            showMessageSubject.onNext(message)
        } else {
            navigator.closeLogin(false)
        }
    }

    private fun saveAccountDetails(profile: AccountDetails): Observable<RepositoryModel<Void>> {
        return saveAccountDetailsUseCase.update(profile)
    }

    /**
     * finishLogin sits in doOnSubscribe, downstream of observeOn, so it runs on whichever thread
     * subscribes, and a later failing count cannot undo the closed screen or shown message.
     */
    private fun updateBagItemsCountWithMessage(message: String, isBagMerged: Boolean): Single<Unit> {
        // The login is finished as soon as the bag count update is subscribed to
        return updateBagItemsCount()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    finishLogin(message, isBagMerged)
                }
    }

    /**
     * The sync result and any error are ignored, and the subscription is added to
     * compositeDisposable.
     */
    private fun syncWishlistIfEnabled() {
        if (useNewWishlist) {
            syncWishlist().subscribe({ }, { })
                .addTo(compositeDisposable)
        }
    }

    /**
     * On failure it completes empty after emitting the repository message, so onLoginClick's chain
     * does nothing further.
     */
    private fun handleLoginResponse(repositoryModel: RepositoryModel<AccountDetails>): Observable<Unit> {
        if (repositoryModel.isSuccess) {
            val profile = repositoryModel.data
            val userId = retrieveUserIdUseCase.retrieveUserId()
            myAccountTracker.trackLogin(userId)
            userTracker.setUserId(userId)

            syncWishlistIfEnabled()

            return saveAccountDetails(profile)
                .flatMap {
                    updateBagItemsCountWithMessage(
                            profile.bagMergedMessage,
                            profile.isBagMerged
                        ).toObservable()
                }
        } else {
            loading.set(false)
            val errorMessage = repositoryModel.message
            showErrorMessage(errorMessage)
            return Observable.empty()
        }
    }

    override fun openRegister() {
        navigator.closeLogin(true)
    }

    override fun onLoginClick() {
        loadingField.set(false)
        // Passing this works because the view model is both the LoginViewModel the validator needs
        // and the LoginFields the mapper needs.
        if (loginFieldValidator.validateLogin(this)) {
            loading.set(true)

            loginUseCase.execute(createLoginRequestMapper.createLoginRequest(this)).observeOn(AndroidSchedulers.mainThread())
                .flatMap { response: RepositoryModel<AccountDetails> -> handleLoginResponse(response) }
                .subscribe({ }, { loading.set(false) })
                .addDisposable(this)
        } else {
            // Validation failed: no request is sent, loading is left untouched and passwordError
            // becomes true.
            loadingField.set(true)
        }
    }

}
