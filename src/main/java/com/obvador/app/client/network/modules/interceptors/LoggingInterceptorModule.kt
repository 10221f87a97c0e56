package com.obvador.app.client.network.modules.interceptors

import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module

/**
 * The HTTP logging interceptor; the client factory adds it in debug builds only.
 */
val loggingInterceptorModule = module {
    single { HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY } }
}
