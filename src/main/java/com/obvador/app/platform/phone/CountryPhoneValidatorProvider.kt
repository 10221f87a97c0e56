package com.obvador.app.platform.phone

import javax.inject.Inject

/**
 * Provides the same [PhoneValidator] for every country.
 */
class CountryPhoneValidatorProvider @Inject constructor(
        private val phoneValidator: PhoneValidator
) : PhoneValidatorProvider {

    /**
     * countryCode is ignored. Every country gets the same injected instance.
     */
    override fun forCountry(countryCode: String): PhoneValidator {
        return phoneValidator
    }
}
