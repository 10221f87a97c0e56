package com.obvador.platform.view.product.filters.viewmodel

import com.obvador.app.platform.common.session.country.GetCurrentCountryConfig
import com.obvador.platform.view.product.filters.repository.FiltersRepository

/**
 * The [PriceRangeFilterViewModel] of the filters, over the filters' repository [deps]; prices are formatted for the country [getConfig] gives.
 */
class PriceRangeFilterViewModelImpl(
    private val deps: FiltersRepository,
    private val getConfig: GetCurrentCountryConfig
) : PriceRangeFilterViewModel
