package com.obvador.app.platform.ui.splash.viewmodel

import android.app.Application
import android.net.ConnectivityManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvador.app.platform.countrysetup.CountrySetUp
import com.obvador.app.platform.session.bag.BagItemsCountUseCase
import com.obvador.platform.poqresult.AppError
import com.obvador.platform.poqresult.Result
import com.obvador.platform.view.content.links.navigation.ActionResult
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Decides where the app goes once launched:
 * - a link resolved from the launch intent: its [ActionResult] ([linkEvents] actionResults) or, if
 *   it resolved to nothing, its error ([linkEvents] errors);
 * - no network: [noNetworkError], and the splash stays;
 * - otherwise the country set-up runs ([CountrySetUp]), then the bag items count is read from the
 *   server ([BagItemsCountUseCase]): a stored country (its settings loaded) or a
 *   lone country chosen by itself → [skipEvents] (straight to main); several countries to choose
 *   from → [continueEvents]; an unsuccessful answer → [messageErrorEvents] (its message goes to the
 *   view state); a failed set-up → [retryEvents].
 */
class SplashViewModel @Inject constructor(
    private val application: Application,
    private val countrySetUp: CountrySetUp,
    private val updateBagItemsCount: BagItemsCountUseCase
) {

    private val viewState = SplashViewState()
    private val disposables = CompositeDisposable()
    private val noNetworkError = MutableLiveData<Unit>()
    private val messageErrorEvents = MutableLiveData<Unit>()
    private val retryEvents = MutableLiveData<Unit>()
    private val continueEvents = MutableLiveData<Unit>()
    private val skipEvents = MutableLiveData<Unit>()
    private val linkEvents = LinkEvents()

    fun viewState(): SplashViewState = viewState

    fun noNetworkError(): LiveData<Unit> = noNetworkError

    fun messageErrorEvents(): LiveData<Unit> = messageErrorEvents

    fun retryEvents(): LiveData<Unit> = retryEvents

    fun continueEvents(): LiveData<Unit> = continueEvents

    fun skipEvents(): LiveData<Unit> = skipEvents

    fun linkEvents(): LinkEvents = linkEvents

    /**
     * [message] and [notificationId] come from a launch by a push notification; the message is
     * handed to the main screen by the caller.
     */
    fun onLaunch(link: Result<ActionResult, AppError>?, message: String?, notificationId: Int) {
        when {
            link is Result.Success -> linkEvents.actionResults.postValue(link.value)
            link is Result.Failure -> linkEvents.errors.postValue(link.error)
            !isConnected() -> {
                viewState.loading.set(false)
                noNetworkError.postValue(Unit)
            }
            else -> disposables.add(countrySetUp.observeCountrySetUp().flatMap { setUp -> updateBagItemsCount().map { setUp } }.subscribe({
                when {
                    !it.isSuccessful -> {
                        viewState.messageSubject.onNext(it.message)
                        messageErrorEvents.postValue(Unit)
                    }
                    it.data.size > 1 -> continueEvents.postValue(Unit)
                    else -> skipEvents.postValue(Unit)
                }
            }, { retryEvents.postValue(Unit) }))
        }
    }

    fun dispose() {
        disposables.clear()
    }

    @Suppress("DEPRECATION")
    private fun isConnected(): Boolean {
        val connectivityManager = application.getSystemService(ConnectivityManager::class.java)
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }

    /**
     * Where a link from the launch intent leads, or the error it resolved to.
     */
    class LinkEvents {
        internal val actionResults = MutableLiveData<ActionResult>()
        internal val errors = MutableLiveData<AppError>()

        fun actionResults(): LiveData<ActionResult> = actionResults

        fun errors(): LiveData<AppError> = errors
    }
}
