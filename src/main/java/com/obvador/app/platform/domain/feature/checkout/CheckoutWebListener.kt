package com.obvador.app.platform.domain.feature.checkout

import android.webkit.GeolocationPermissions
import android.webkit.WebView

/**
 * What the web checkout page asks of its screen.
 */
interface CheckoutWebListener {

    fun evaluateScript(script: String, resultCallback: JsResultCallback)

    fun onCheckoutClosed()

    fun onGeolocationPermission(origin: String, callback: GeolocationPermissions.Callback)

    fun shouldOverrideUrl(view: WebView, url: String): Boolean
}
