package com.obvador.app.client.network.modules.interceptors

import android.os.Build
import com.obvador.app.platform.data.network.security.AuthenticatedSignatureHeader
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * What the headers interceptor signs and identifies requests with: the signature header and the
 * User-Agent value.
 */
val authInterceptorModule = module {
    single { AuthenticatedSignatureHeader() }
    single(named("userAgentHeader")) { "${androidContext().packageName} (Android ${Build.VERSION.RELEASE})" }
}
