package com.obvador.app.platform.config.memory

import com.obvador.app.platform.core.repository.CountryConfigRepository
import com.obvador.app.platform.domain.country.CountryConfig

/**
 * The country configs the [CountryConfigRepository] holds; an empty list when it cannot give them.
 */
class CountryConfigMemoryImpl(
    private val countryConfigRepository: CountryConfigRepository
) : CountryConfigMemory {

    override fun getCountryConfigs(): List<CountryConfig> {
        val model = countryConfigRepository.getCountryConfigs().blockingFirst()
        return if (model.isSuccessful) model.data else emptyList()
    }
}
