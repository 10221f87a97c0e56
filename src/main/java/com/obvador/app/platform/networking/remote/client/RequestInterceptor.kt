package com.obvador.app.platform.networking.remote.client

import okhttp3.Interceptor
import okhttp3.Request

/**
 * Rewrites the request of [chain] before it is sent; the caller proceeds with the request returned.
 */
interface RequestInterceptor {

    fun intercept(chain: Interceptor.Chain): Request
}
