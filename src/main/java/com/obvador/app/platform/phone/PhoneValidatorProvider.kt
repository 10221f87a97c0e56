package com.obvador.app.platform.phone

/**
 * Retrieves a [PhoneValidator] for a specific country.
 */
interface PhoneValidatorProvider {

    /**
     * Returns the validator to use for countryCode.
     */
    fun forCountry(countryCode: String): PhoneValidator
}
