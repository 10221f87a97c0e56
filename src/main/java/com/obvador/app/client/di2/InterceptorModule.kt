/*
 * Builds the client's interceptor list by appending the Chuck interceptor to the platform list,
 * and declares singletons for Chuck and a status code interceptor.
 */
package com.obvador.app.client.di2

import com.obvador.app.client.network.interceptor.StatusCodeInterceptor
import com.readystatesoftware.chuck.ChuckInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Dependencies relative to interceptors.
 */
val interceptorModule = module {
    // Platform interceptors plus the client's own one
    single(named("listInterceptorName"), override = true) {
        // The + operator creates a new list, so the platform list stays unchanged.
        get<MutableList<okhttp3.Interceptor>>(named("listInterceptorName" + "Platform" + MutableList::class.java.name)) +
            get<ChuckInterceptor>()
    }
    single(override = false) { ChuckInterceptor(androidContext()) }
    single(override = false) { StatusCodeInterceptor() }
}
