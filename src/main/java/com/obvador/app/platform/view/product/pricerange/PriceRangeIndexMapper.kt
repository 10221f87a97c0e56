/*
 * Converts the selected min and max prices into slider indices by linear interpolation over the
 * filter's full bounds, with indices running from 0 to maxCount - 1. Without a selected max, the
 * thumbs sit at the two ends.
 */
package com.obvador.app.platform.view.product.pricerange

import com.obvador.app.platform.domain.product.models.Filter
import com.obvador.app.platform.presentation.product.filter.pricerange.PriceRangeIndexMapperContract
import com.obvador.app.platform.presentation.product.filter.pricerange.SelectablePriceRangeAdapter
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Class to map between from price ranges to indices in control
 */
class PriceRangeIndexMapper @Inject constructor(
    private val selectablePriceRangeAdapter: SelectablePriceRangeAdapter
) : PriceRangeIndexMapperContract {
    override fun getMaxIndex(filter: Filter, maxCount: Int): Int = if (filter.selectedMaxPrice > 0) {
        interpolateIndex(filter.selectedMaxPrice, maxCount, filter).roundClamped(maxCount - 1)
    } else {
        maxCount - 1
    }

    override fun getMinIndex(filter: Filter, maxCount: Int): Int = if (filter.selectedMaxPrice > 0) {
        interpolateIndex(filter.selectedMinPrice, maxCount, filter).roundNonNegative()
    } else {
        0
    }

    /**
     * Scales value from minValue..maxValue onto 0..count-1. For example, value 50 in 0..200 with
     * count 101 gives 50*100/200 = 25.0. A range of a single price maps to 0.0.
     */
    private fun interpolateIndex(value: Int, count: Int, filter: Filter): Double {
        val minValue = selectablePriceRangeAdapter.getMinValue(filter)
        val maxValue = selectablePriceRangeAdapter.getMaxValue(filter)
        if (maxValue == minValue) return 0.0
        val result = ((value - minValue) * (count - 1)).toDouble() / (maxValue - minValue)
        return result
    }


    /**
     * Each helper clamps one side only: the min index to at least 0, and the max index to at most
     * maxCount - 1.
     */
    private fun Double.roundNonNegative(): Int = if (this < 0) 0 else roundToInt()

    private fun Double.roundClamped(max: Int): Int = if (this > max) max else roundToInt()
}
