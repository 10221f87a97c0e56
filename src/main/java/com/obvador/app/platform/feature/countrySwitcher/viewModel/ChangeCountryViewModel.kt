package com.obvador.app.platform.feature.countrySwitcher.viewModel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import com.obvador.app.platform.domain.country.CountryConfig
import com.obvador.app.platform.ui.country.CurrentCountryItemViewModel
import io.reactivex.Observable

/**
 * View model of the change country screen: the current country, the other countries, and the
 * country tapped in the list (the current one: a currency change; another: a country change),
 * which the screen confirms before [onCountrySelected].
 */
interface ChangeCountryViewModel {

    val currentCountryItemViewModel: CurrentCountryItemViewModel

    val loadingState: ObservableBoolean

    val currentCountrySelection: LiveData<CountryConfig>

    val otherCountrySelection: LiveData<CountryConfig>

    fun observeOtherCountryConfigs(): Observable<List<CountryConfig>>

    fun onCountrySelected(countryConfig: CountryConfig)

    fun start()

    fun stop()
}
