/*
 * Stores the current country's id and ISO code in SharedPreferences under two fixed keys, and
 * reads them back as one identifier for the ProductDataSource contract.
 */
package com.obvador.app.platform.storage

import android.content.SharedPreferences
import com.obvador.app.platform.data.storage.putValue
import com.obvador.app.platform.domain.country.CountryConfig
import com.obvador.app.platform.core.source.ProductDataSource

class CountryConfigPreferences(
    private val preferences: SharedPreferences
) : ProductDataSource {

    override fun saveCountryConfig(countryConfig: CountryConfig) {
        // A null id is stored as an empty string, so this key still exists and hasCountryConfig
        // becomes true.
        preferences.putValue(
            CURRENT_COUNTRY_ID,
            countryConfig.id.orEmpty()
        )
        preferences.putValue(
            CURRENT_COUNTRY_ISO_CODE,
            countryConfig.isoCode
        )
    }

    override fun hasCountryConfig(): Boolean {
        // Either key alone counts as a saved config.
        return preferences.contains(CURRENT_COUNTRY_ID) ||
            preferences.contains(CURRENT_COUNTRY_ISO_CODE)
    }

    // Falls back to the stored ISO code when no country id is stored.
    override fun getCountryId(): String = (preferences.getString(CURRENT_COUNTRY_ID, "") as String).ifEmpty {
        // For example, a saved null id with ISO code "FR" returns "FR"; if neither key is stored,
        // the result is empty.
        preferences.getString(CURRENT_COUNTRY_ISO_CODE, "") as String
    }

    companion object {
        private const val CURRENT_COUNTRY_ID = "currentCountryId"
        private const val CURRENT_COUNTRY_ISO_CODE = "currentCountryIsoCode"
    }
}
