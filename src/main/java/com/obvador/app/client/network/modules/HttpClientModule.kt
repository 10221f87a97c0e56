/*
 * Registers two Koin singletons: a client factory fed with logging, Chuck and status-code
 * interceptors, and the OkHttp client it builds around the headers interceptor; resolving the
 * client also resolves the factory.
 */
package com.obvador.app.client.network.modules

import com.obvador.app.client.network.interceptor.StatusCodeInterceptor
import com.obvador.app.client.network.security.OkHttpClientFactory
import com.obvador.app.platform.networking.remote.client.ClientFactory
import com.obvador.app.platform.networking.remote.client.RequestInterceptor
import com.readystatesoftware.chuck.ChuckInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The OkHttp client every API call goes through: built by [OkHttpClientFactory], with the headers
 * interceptor (the [RequestInterceptor] of headersInterceptorModule) running first.
 */
val httpClientModule = module {
    single<ClientFactory> {
        OkHttpClientFactory(
            get<HttpLoggingInterceptor>(),
            get<ChuckInterceptor>(),
            get<StatusCodeInterceptor>(),
            false,
            androidContext()
        )
    }
    single<OkHttpClient> {
        // Resolved once, when the client singleton is first built, then captured by the lambda, so
        // every call reuses this instance.
        val headersInterceptor = get<RequestInterceptor>()
        // The wrapper proceeds with the request that intercept returns, so headers it adds reach
        // later interceptors and the server.
        get<ClientFactory>().createClient(
            Interceptor { chain -> chain.proceed(headersInterceptor.intercept(chain)) },
            null
        )
    }
}
