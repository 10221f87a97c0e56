package com.obvador.app.client.network.modules.interceptors

import org.koin.dsl.module

/**
 * Cookie handling of the HTTP client. No code resolves a cookie interceptor yet, so it holds no
 * definitions.
 */
val cookieInterceptorModule = module { }
