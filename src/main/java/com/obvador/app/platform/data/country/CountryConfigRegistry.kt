/*
 * Turns the repository's country configurations into a plain country list. Each configuration's
 * ISO code and name become a Country, and an unsuccessful result passes only its message on.
 */
package com.obvador.app.platform.data.country

import com.obvador.app.platform.core.repository.CountryConfigRepository
import com.obvador.app.platform.domain.model.Country
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.repository.CountryRegistry
import io.reactivex.Observable

/**
 * The countries an address can be in: the countries the app serves.
 */
class CountryConfigRegistry(private val countryConfigRepository: CountryConfigRepository) : CountryRegistry {

    /**
     * A getter, so each read builds a new mapped stream over getCountryConfigs instead of reusing
     * one.
     */
    override val countries: Observable<RepositoryModel<List<Country>>>
        get() = countryConfigRepository.getCountryConfigs().map { model ->
            if (model.isSuccessful) {
                RepositoryModel.createSuccessfulModel(model.data.map { Country(it.isoCode, it.countryName) })
            } else {
                RepositoryModel.createUnsuccessfulModel(model.message)
            }
        }
}
