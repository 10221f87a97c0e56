/*
 * Gives callers the selected country's configuration by reading it from the repository on each
 * call, holding no state itself.
 */
package com.obvador.app.platform.common.session.country

import com.obvador.app.platform.core.repository.CountryConfigRepository
import com.obvador.app.platform.domain.country.CountryConfig
import javax.inject.Inject

/**
 * Returns the configuration of the country currently selected.
 */
class GetCurrentCountryConfig @Inject constructor(
    private val countryConfigRepository: CountryConfigRepository
) {

    /**
     * As an invoke operator, an instance is called like a function with no arguments.
     */
    operator fun invoke(): CountryConfig = countryConfigRepository.currentCountryConfig
}
