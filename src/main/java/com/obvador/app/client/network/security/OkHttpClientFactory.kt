/*
 * Builds the app's OkHttp client with a fixed interceptor order, 60-second connect and read
 * timeouts, and an optional cache. On one Android version it also sets up custom certificate
 * trust. Interceptors run in the order added, so requests pass through the caller's interceptor
 * before logging and inspection, and those later interceptors see its changes. Responses travel
 * back in reverse order. Logging and inspection therefore see the server's original status code,
 * while the caller's interceptor sees the code after the status-code interceptor has rewritten it.
 */
package com.obvador.app.client.network.security

import android.content.Context
import android.os.Build
import com.obvador.app.client.network.interceptor.StatusCodeInterceptor
import com.obvador.app.platform.networking.remote.client.ClientFactory
import com.readystatesoftware.chuck.ChuckInterceptor
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class OkHttpClientFactory @Inject constructor(
    private val logging: HttpLoggingInterceptor,
    private val chuckInterceptor: ChuckInterceptor,
    private val errorInterceptor: StatusCodeInterceptor,
    @Named("isDebugBuildConfig") private val isDebugBuild: Boolean,
    private val context: Context
) : ClientFactory {

    // Trusts the bundled USERTrust root together with the device's CA store.
    private fun installCertificateTrust(builder: OkHttpClient.Builder) {

        val cf = CertificateFactory.getInstance("X.509")

        // The certificate file is read from the app assets and closed once it has been parsed.
        val ca = context.assets.open("USERTrustRSACertificationAuthority.crt").use {
            cf.generateCertificate(it) as X509Certificate
        }

        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())

        // Loading with null arguments creates an empty keystore, which then receives the bundled
        // root under the alias ca.
        keyStore.load(null, null)
        keyStore.setCertificateEntry("ca", ca)

        KeyStore.getInstance("AndroidCAStore")?.also { cas ->

            with(cas) {
                load(null, null)

                // A device CA certificate is copied in only when its alias is not already present,
                // so the bundled entry under ca is never overwritten.
                aliases().toList().forEach { alias ->
                    val cert = getCertificate(alias)
                    if (!keyStore.containsAlias(alias)) keyStore.setCertificateEntry(alias, cert)
                }
            }
        }

        val tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm()

        val tmf = TrustManagerFactory.getInstance(tmfAlgorithm)
        // Initialising the factory with the merged keystore makes it the only trust source for
        // this client, in place of the platform default.
        tmf.init(keyStore)

        val sc = SSLContext.getInstance("SSL")

        sc.init(null, tmf.trustManagers, SecureRandom())
        val sslSocketFactory = sc.socketFactory
        // OkHttp receives the first trust manager, cast to X509TrustManager, together with the
        // socket factory built from the same managers.
        val trustManager = tmf.trustManagers[0] as X509TrustManager

        builder.sslSocketFactory(sslSocketFactory, trustManager)
    }

    override fun createClient(interceptor: Interceptor?, cache: Cache?): OkHttpClient {
        val builder = OkHttpClient().newBuilder()
        interceptor?.let {
            builder.addInterceptor(it)
        }

        // The status-code interceptor is added on every call, after the caller's interceptor when
        // one is given.
        builder.addInterceptor(errorInterceptor)

        builder
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)

        if (isDebugBuild) {
            builder.addInterceptor(logging)
        }
        // The inspection interceptor is added in every build, unlike the logging interceptor,
        // which is added only in debug builds.
        builder.addInterceptor(chuckInterceptor)

        cache?.let {
            builder.cache(it)
        }

        // Custom trust is installed only when the device runs exactly API 21. Every other version
        // keeps OkHttp's default trust.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            installCertificateTrust(builder)
        }
        return builder.build()
    }
}
