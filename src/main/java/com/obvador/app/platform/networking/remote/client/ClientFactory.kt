package com.obvador.app.platform.networking.remote.client

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Builds the OkHttp client the app's Retrofit talks through.
 */
interface ClientFactory {

    /**
     * [interceptor] runs first on every request when given; [cache] is the response cache, if any.
     */
    fun createClient(interceptor: Interceptor?, cache: Cache?): OkHttpClient
}
