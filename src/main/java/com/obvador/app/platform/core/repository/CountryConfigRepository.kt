package com.obvador.app.platform.core.repository

import com.obvador.app.platform.domain.country.CountryConfig
import com.obvador.app.platform.domain.models.RepositoryModel
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Holds the country configurations the app can run with and the one currently selected.
 */
interface CountryConfigRepository {

    /**
     * The configuration of the country currently selected.
     */
    val currentCountryConfig: CountryConfig

    /**
     * Emits the current configuration and every configuration selected later.
     */
    fun observeCountryConfig(): Observable<CountryConfig>

    /**
     * All country configurations available.
     */
    fun getCountryConfigs(): Observable<RepositoryModel<List<CountryConfig>>>

    /**
     * The available configurations other than the current one.
     */
    fun otherCountryConfigs(): Observable<RepositoryModel<List<CountryConfig>>>

    /**
     * Makes [countryConfig] the current configuration; completes once it is stored.
     */
    fun saveCountryConfig(countryConfig: CountryConfig): Completable

    /**
     * Makes [countryConfig] the current configuration and reports the result as a model.
     */
    fun setCountryConfig(countryConfig: CountryConfig): Observable<RepositoryModel<Unit>>

    /**
     * Whether a country still has to be set up (data true) before the app can start.
     */
    fun isCountrySetUp(): Observable<RepositoryModel<Boolean>>
}
