package com.obvador.app.platform.domain.models.user

import app.user.model.User
import com.obvador.app.platform.domain.country.CountryConfig

/**
 * The session user together with the country configuration it is using.
 */
data class UserWithCountry(
    val countryConfig: CountryConfig,
    val user: User
)
