/*
 * Used as a mapping function that ignores the setup result it receives and returns the list
 * captured at construction. A failed setup result still yields that list.
 */
package com.obvador.app.platform.countrysetup

import com.obvador.app.platform.domain.country.CountryConfig
import com.obvador.app.platform.domain.models.RepositoryModel

class CountryConfigExtractor(private val repositoryModel: RepositoryModel<List<CountryConfig>>) :
        (RepositoryModel<Unit>) -> List<CountryConfig> {

    override fun invoke(it: RepositoryModel<Unit>): List<CountryConfig> {
        return repositoryModel.data!!
    }

}
