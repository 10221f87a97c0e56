package com.obvador.app.platform.session.user

import com.obvador.app.platform.domain.models.user.UserWithCountry

/**
 * Returns a snapshot that does not follow later user or country changes.
 */
interface UserWithCountryProvider {
    /**
     * Get the user for the current session.
     * @return the [UserWithCountry] for the current session.
     */
    operator fun invoke(): UserWithCountry
}
