/*
 * Declares a single callback that reports an error as text.
 */
package com.obvador.app.client.remote

interface StripeCallback {
    fun onError(message: String)
}
