package com.obvador.app.platform.feature.countrySwitcher.viewModel

import com.obvador.app.platform.domain.country.CountryConfig
import io.reactivex.Observable

/**
 * View model of the select country screen: lists the countries the app serves; a country chosen
 * from the list is stored and the screen closes.
 */
interface SelectCountryViewModel {

    /** The countries to choose from. */
    val countries: Observable<List<CountryConfig>>
        get() = observeCountryConfigs()

    fun observeCountryConfigs(): Observable<List<CountryConfig>>

    fun start()

    fun stop()
}
