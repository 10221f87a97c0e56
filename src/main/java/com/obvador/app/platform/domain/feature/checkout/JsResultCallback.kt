package com.obvador.app.platform.domain.feature.checkout

/**
 * Receives the result of a script run in the checkout page.
 */
interface JsResultCallback {

    fun onResult(result: String?)
}
