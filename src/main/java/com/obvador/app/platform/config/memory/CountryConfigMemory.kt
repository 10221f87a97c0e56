package com.obvador.app.platform.config.memory

import com.obvador.app.platform.domain.country.CountryConfig

/**
 * The country configs the app holds in memory.
 */
interface CountryConfigMemory {
    fun getCountryConfigs(): List<CountryConfig>
}
