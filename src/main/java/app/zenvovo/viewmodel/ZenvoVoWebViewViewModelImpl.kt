/*
 * Turns the web chrome and web view client event streams into loading, progress and error
 * LiveData, and answers geolocation prompts. geolocationRequests passes the chrome client's
 * prompts straight through, and a caller answers each prompt with onGeolocationPermission. Nothing
 * is posted until observeEvents subscribes to the progress, resource-error and SSL-error streams.
 * Those subscriptions are kept in the inherited disposables, and both error streams post to the
 * same errors event.
 */
package app.zenvovo.viewmodel

import android.webkit.GeolocationPermissions
import androidx.lifecycle.MutableLiveData
import com.obvador.app.platform.view.permission.model.PermissionStatus
import com.obvador.core.presentation.livedata.SingleLiveEvent
import com.obvador.app.platform.view.base.BaseViewModel
import com.obvador.platform.poqresult.PoqError
import zenvovo.webview.client.BaseWebViewClient
import zenvovo.webview.client.CheckoutWebChromeClient as PoqWebChromeClient
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo

public class ZenvoVoWebViewViewModelImpl constructor(
    private val webChromeClientEvents: PoqWebChromeClient,
    private val webViewClientEvents: BaseWebViewClient,
) : BaseViewModel(), ZenvoVoWebViewViewModel {

    override val loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    override val progress: MutableLiveData<Int> = MutableLiveData<Int>()

    override val errors: SingleLiveEvent<PoqError> = SingleLiveEvent<PoqError>()

    override val geolocationRequests: Observable<Pair<String?, GeolocationPermissions.Callback?>> =
        webChromeClientEvents.geolocationPrompts

    /**
     * It handles a location permission access request
     */
    override fun onGeolocationPermission(
        origin: String?,
        callback: GeolocationPermissions.Callback?,
        permissionStatus: PermissionStatus,
    ) {
        // A null callback does nothing. Any status other than PermissionGranted denies access, and
        // the false retain argument keeps the decision from being remembered for later requests
        // from that origin.
        callback?.invoke(
            origin,
            permissionStatus is PermissionStatus.PermissionGranted,
            false,
        )
    }


    /**
     * Each call adds a new set of subscriptions.
     */
    override fun observeEvents() {
        // Observe the progress changes
        observeChromeProgress()

        // Observe the web resource errors
        observeWebResourceErrors()

        // Observe the ssl errors
        observeSslErrors()
    }

    private fun observeChromeProgress() {
        webChromeClientEvents.progressChanges
            .subscribe(::handleOnProgressChanged)
            .addTo(disposables)
    }

    private fun handleOnProgressChanged(newProgress: Int) {
        // Progress at 100 or more ends loading: 45 posts loading true and progress 45, while 100
        // posts loading false and progress 100.
        val isFinished = newProgress >= 100
        loading.postValue(!isFinished)
        progress.postValue(newProgress)
    }

    private fun observeWebResourceErrors() {
        // Resource errors and SSL errors share one errors event, so observers cannot tell them
        // apart by field.
        webViewClientEvents.webResourceErrors
            .subscribe(errors::postValue)
            .addTo(disposables)
    }

    private fun observeSslErrors() {
        webViewClientEvents.sslErrors
            .subscribe(errors::postValue)
            .addTo(disposables)
    }
}
