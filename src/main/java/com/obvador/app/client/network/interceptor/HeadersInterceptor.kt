/*
 * Rebuilds each outgoing request with content-type, platform, signature and user-agent headers,
 * using the current country config and the current user. Version, app, user, currency and
 * authorization headers are added only to requests that arrive with no headers at all. When the
 * country code is US, the request URL is also rewritten from the general API endpoint to a
 * US-specific one. The user is fetched once per request and feeds both the identity headers and
 * the signature.
 */
package com.obvador.app.client.network.interceptor

import app.user.model.UserType
import app.user.usecase.GetUser
import com.obvador.app.client.config.EndpointConfig
import com.obvador.app.platform.data.network.security.AuthenticatedSignatureHeader
import com.obvador.app.platform.core.repository.CountryConfigRepository
import com.obvador.app.platform.model.AppConfig
import com.obvador.app.platform.networking.remote.client.RequestInterceptor
import com.obvador.app.platform.util.PreferencesImpl
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request

class HeadersInterceptor @Inject constructor(
    private val getUser: GetUser,
    private val countryConfigRepository: CountryConfigRepository,
    private val authenticatedSignatureHeader: AuthenticatedSignatureHeader,
    private val userAgent: String,
    private val appConfig: AppConfig
) : RequestInterceptor {

    override fun intercept(chain: Interceptor.Chain): Request {

        val countryConfig = countryConfigRepository.currentCountryConfig

        val requestBuilder = chain.request().newBuilder()

        requestBuilder.apply {
            // Default content type
            header("Content-Type", "Application/Json")
            header("Platform", "Android")
            val user = getUser()
            // A request that already carries any header skips this whole block, so none of the
            // identity or authorization headers below are added to it.
            if (chain.request().headers.size == 0) {
                header("Version-Code", countryConfig.versionCode)
                header("Poq-App-Id", countryConfig.appId.toString())
                header("Poq-User-Id", user.poqUserId)
                header("Currency-Code", countryConfig.currencyCode)
                header("Poq-App-Identifier", countryConfig.appIdentifier)

                // OAuth users send their access token as is. Credential users send Basic auth made
                // from the base64 of userName:encryptedPassword. Any other user type gets no
                // Authorization header.
                when (val userType = user.userType) {
                    is UserType.LoggedInType.OAuth ->
                        header("Authorization", userType.accessToken)
                    is UserType.LoggedInType.Credentials ->
                        header(
                            "Authorization",
                            "Basic ${PreferencesImpl().encodeBase64("${userType.userName}:${userType.encryptedPassword}")}"
                        )
                    else -> Unit
                }
            }
            // The signature is computed from the original request body and the user id. It is set
            // on every request, whatever headers it already had.
            header("Poq-Auth", authenticatedSignatureHeader.generate(chain.request().body, user.poqUserId))
            header("User-Agent", userAgent)
            //Change the base url for US
            if (countryConfig.countryCode == "US") {
                val url = chain.request().url.toString()
                // This cast requires the injected AppConfig to also implement EndpointConfig.
                val newEndpoint = (appConfig as EndpointConfig).usApiEndpoint
                // Every occurrence of the general API endpoint string in the URL is replaced. If
                // the URL does not contain that string, the URL is left unchanged.
                url(url.replace(appConfig.getApiEndpoint(), newEndpoint))
            }
        }

        return requestBuilder.build()
    }
}
