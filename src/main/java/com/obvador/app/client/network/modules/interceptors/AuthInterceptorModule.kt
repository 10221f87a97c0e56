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
    // The name the app's web views (3-D Secure, web checkout) add to the WebView's own User-Agent.
    single(named("userAgentZenvoVoName")) { androidContext().packageName }
}
