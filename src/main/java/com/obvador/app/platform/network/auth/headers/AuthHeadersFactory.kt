package com.obvador.app.platform.network.auth.headers

/**
 * Builds the headers that authenticate a request to the platform server for a country.
 */
interface AuthHeadersFactory {

    fun headers(countryId: String, languageCode: String?): Map<String, String>
}
