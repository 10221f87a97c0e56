package com.obvador.app.platform.network.auth.headers

/**
 * The country headers of a platform request: the country's id, and its language when given. The
 * app and user headers come from the client's headers interceptor.
 */
class CountryAuthHeadersFactory : AuthHeadersFactory {

    override fun headers(countryId: String, languageCode: String?): Map<String, String> =
        mapOf("Country-Id" to countryId) + (languageCode?.let { mapOf("Accept-Language" to it) } ?: emptyMap())
}
