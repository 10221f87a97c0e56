/*
 * Reads the filter's full price range from values[0] and values[1], widened outward to whole
 * numbers, so 9.99 floors to 9 and 49.01 ceils to 50. Both entries must be Numbers.
 */
package com.obvador.app.platform.view.product.pricerange

import com.obvador.app.platform.domain.product.models.Filter
import com.obvador.app.platform.presentation.product.filter.pricerange.SelectablePriceRangeAdapter
import javax.inject.Inject
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Adapter for calculate min/max values using range boundaries
 */
class SelectablePriceRangeAdapterImpl @Inject constructor() : SelectablePriceRangeAdapter {
    override fun getMaxValue(filter: Filter): Int = ceil((filter.values[1] as Number).toDouble()).toInt()
    override fun getMinValue(filter: Filter): Int = floor((filter.values[0] as Number).toDouble()).toInt()
}
