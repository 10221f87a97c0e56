/*
 * Relays Chrome client callbacks as hot streams: each progress update and each geolocation prompt
 * is forwarded unchanged to a PublishSubject, exposed read-only through hide().
 */
package zenvovo.webview.client

import android.webkit.GeolocationPermissions
import android.webkit.WebView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Default implementation of [CheckoutWebChromeClient].
 */
open class DefaultCheckoutWebChromeClient : CheckoutWebChromeClient() {

    private val progressSubject = PublishSubject.create<Int>()
    override val progressChanges: Observable<Int> = progressSubject.hide()

    private val geolocationPromptSubject = PublishSubject.create<Pair<String?, GeolocationPermissions.Callback?>>()
    override val geolocationPrompts: Observable<Pair<String?, GeolocationPermissions.Callback?>> =
            geolocationPromptSubject.hide()

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Emitted after the base call, with no filtering, so subscribers receive every value the
        // WebView reports.
        progressSubject.onNext(newProgress)
    }

    override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
        super.onGeolocationPermissionsShowPrompt(origin, callback)
        // The origin and callback travel together, leaving the subscriber to answer the prompt
        // through the callback.
        geolocationPromptSubject.onNext(Pair(origin, callback))
    }
}
