/*
 * A mapping function that discards a setup result and always yields an empty country list. It
 * holds no state, so one object serves every caller.
 */
package com.obvador.app.platform.countrysetup

import com.obvador.app.platform.domain.country.CountryConfig
import com.obvador.app.platform.domain.models.RepositoryModel

object EmptyCountryConfigs : (RepositoryModel<Unit>) -> List<CountryConfig> {

    override fun invoke(t: RepositoryModel<Unit>): List<CountryConfig> {
        return listOf()
    }

}
