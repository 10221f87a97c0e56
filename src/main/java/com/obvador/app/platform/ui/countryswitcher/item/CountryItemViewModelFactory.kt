package com.obvador.app.platform.ui.countryswitcher.item

import com.obvador.app.platform.domain.country.CountryConfig
import com.obvador.app.platform.ui.list.adapter.PagedRequest
import io.reactivex.Observer
import javax.inject.Inject

/**
 * Gives each country row its view model; a tapped row's country goes to [countrySelection].
 */
class CountryItemViewModelFactory @Inject constructor(
    private val countrySelection: Observer<CountryConfig>
) : PagedRequest<CountryConfig> {

    override fun create(): CountryItemViewModel = CountryItemViewModel(countrySelection)
}
