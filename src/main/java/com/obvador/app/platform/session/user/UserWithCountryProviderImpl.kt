/*
 * Builds a UserWithCountry snapshot on demand from the current country config and the current
 * user. Each call reads both again, and nothing is cached.
 */
package com.obvador.app.platform.session.user

import com.obvador.app.platform.domain.models.user.UserWithCountry
import com.obvador.app.platform.common.session.country.GetCurrentCountryConfig
import app.user.usecase.GetUser

/**
 * Provides the user with the current country configuration.
 */
class UserWithCountryProviderImpl(
    private val getUser: GetUser,
    private val getCurrentCountryConfig: GetCurrentCountryConfig
) : UserWithCountryProvider {

    override fun invoke(): UserWithCountry = UserWithCountry(
        countryConfig = getCurrentCountryConfig(),
        user = getUser()
    )
}
