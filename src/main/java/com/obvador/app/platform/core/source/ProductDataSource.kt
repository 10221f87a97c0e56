package com.obvador.app.platform.core.source

import com.obvador.app.platform.domain.country.CountryConfig

/**
 * Local store of the chosen country.
 */
interface ProductDataSource {
    fun saveCountryConfig(countryConfig: CountryConfig)

    fun hasCountryConfig(): Boolean

    fun getCountryId(): String
}
