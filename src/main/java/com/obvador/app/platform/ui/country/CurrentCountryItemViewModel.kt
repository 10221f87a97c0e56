package com.obvador.app.platform.ui.country

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obvador.app.platform.domain.country.CountryConfig
import javax.inject.Inject

/**
 * The current country shown above the list of the change country screen; loading until bound.
 */
class CurrentCountryItemViewModel @Inject constructor() {

    val name = ObservableField<String>()

    val loadingState = ObservableBoolean(true)

    fun bind(countryConfig: CountryConfig) {
        name.set(countryConfig.countryName)
    }
}
