/*
 * Slider state for one price filter. set copies the filter's id, full range and chosen range into
 * LiveData. selectRange updates the chosen range and writes it to the repository under that id.
 * currencySign is read once, from the current country config, when the view model is built. Before
 * set is called, selectRange only updates the LiveData.
 */
package com.obvador.platform.view.product.filters.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvador.app.platform.common.session.country.GetCurrentCountryConfig
import com.obvador.platform.view.product.filters.repository.FiltersRepository
import product.filter.model.control.PriceRangeFilter

/**
 * The [PriceRangeFilterViewModel] of the filters, over the filters' repository [deps]; prices are formatted for the country [getConfig] gives.
 */
class PriceRangeFilterViewModelImpl(
    private val deps: FiltersRepository,
    private val getConfig: GetCurrentCountryConfig
) : PriceRangeFilterViewModel {

    private var filterId: String? = null

    override val range = MutableLiveData<IntRange>()

    override val selectedRange = MutableLiveData<IntRange>()

    override val currencySign: LiveData<String> = MutableLiveData(getConfig().currencySign)

    override fun set(uiFilter: PriceRangeFilter) {
        filterId = uiFilter.id
        range.value = uiFilter.range
        selectedRange.value = uiFilter.selectedRange
    }

    override fun selectRange(range: IntRange) {
        selectedRange.value = range
        filterId?.let { deps.selectRange(it, range) }
    }
}
