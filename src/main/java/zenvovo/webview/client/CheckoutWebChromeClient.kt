package zenvovo.webview.client

import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import io.reactivex.Observable

/**
 * Handles changes in loading progress and geolocation prompts.
 *
 * [progressChanges] exposes progress changes events every time that this client detects
 * a change in the progress on its loading.
 *
 * [geolocationPrompts] exposes geolocation prompts events every time that this client receives
 * a geolocation permissions prompt.
 *
 */
abstract class CheckoutWebChromeClient : WebChromeClient() {
    abstract val progressChanges: Observable<Int>
    abstract val geolocationPrompts: Observable<Pair<String?, GeolocationPermissions.Callback?>>
}
