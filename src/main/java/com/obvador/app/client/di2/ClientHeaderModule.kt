/*
 * Binds the platform request-interceptor type to a client header interceptor built from injected
 * dependencies, including a named user-agent value.
 */
package com.obvador.app.client.di2

import com.obvador.app.client.network.interceptor.HeadersInterceptor
import com.obvador.app.platform.networking.remote.client.RequestInterceptor as PlatformHeadersInterceptor
import com.obvador.app.platform.model.AppConfig
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Dependencies of client layer related with headers.
 */
val clientHeaderModule = module {
    // override = true lets this replace an existing binding for the platform type in Koin.
    single<PlatformHeadersInterceptor>(override = true) {
        HeadersInterceptor(
            getUser = get(),
            countryConfigRepository = get(),
            authenticatedSignatureHeader = get(),
            userAgent = get(named("userAgentHeader")),
            appConfig = get(AppConfig::class.java)
        )
    }
}
