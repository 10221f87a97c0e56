package com.obvador.app.platform.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.obvador.app.platform.domain.product.models.Filter
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.presentation.filters.pricerange.viewmodel.PriceRangeViewModel
import com.obvador.app.platform.view.product.pricerange.PriceRangeBoundsAdapter
import com.obvador.app.platform.view.product.pricerange.PriceRangeCounter
import com.obvador.app.platform.view.product.pricerange.PriceRangeIndexMapper
import com.obvador.app.platform.view.product.pricerange.SelectablePriceRangeAdapterImpl
import com.obvador.platform.core.ui.rangebar.RangeBar
import com.obvador.pricerange.BindingIds
import com.obvador.pricerange.binding.PriceRangeBaseBinding
import kotlin.math.roundToInt

/**
 * Price range of a filter screen: the lower and upper price bound of the bound [Filter] (its
 * selected bounds, or the full range where none is selected), shown through its
 * [PriceRangeViewModel] on the price range layout, and a [RangeBar] with one step per price (at
 * most a hundred) whose thumbs select the bounds of the filter.
 */
open class PriceRangeBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding: PriceRangeBaseBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.price_range_bar, this, true)!!

    private val rangeBar: RangeBar = findViewById(R.id.range_bar)!!

    private val selectablePriceRange = SelectablePriceRangeAdapterImpl()
    private val bounds = PriceRangeBoundsAdapter(selectablePriceRange)
    private val counter = PriceRangeCounter(selectablePriceRange)
    private val indexMapper = PriceRangeIndexMapper(selectablePriceRange)

    private var viewModel: PriceRangeViewModel? = null
    private var filter: Filter? = null

    /**
     * True while the bar is set from the filter, so that only a move of the thumbs selects bounds.
     */
    private var settingFilter = false

    init {
        rangeBar.addOnChangeListener { _, _, _ -> if (!settingFilter) selectRange() }
    }

    fun setViewModel(viewModel: PriceRangeViewModel) {
        this.viewModel = viewModel
        binding.setVariable(BindingIds.viewModel, viewModel)
        binding.executePendingBindings()
    }

    /**
     * Shows the price bounds of [filter] and sets the thumbs on them. The range shows only when the
     * filter has a [min, max] range.
     */
    fun bindFilter(filter: Filter) {
        this.filter = filter
        val model = viewModel ?: return
        if (filter.priceRange().size > 1) {
            val count = counter.getCount(filter)
            settingFilter = true
            rangeBar.valueFrom = 0f
            rangeBar.valueTo = (count - 1).toFloat()
            rangeBar.stepSize = 1f
            rangeBar.values = listOf(
                indexMapper.getMinIndex(filter, count).toFloat(),
                indexMapper.getMaxIndex(filter, count).toFloat()
            )
            settingFilter = false
            showBounds(model, filter)
            model.isRangeVisible.set(true)
        } else {
            model.isRangeVisible.set(false)
        }
        binding.executePendingBindings()
    }

    /**
     * The thumbs moved: the prices at their indices become the selected bounds of the filter.
     */
    private fun selectRange() {
        val filter = filter ?: return
        val model = viewModel ?: return
        val count = counter.getCount(filter)
        val min = selectablePriceRange.getMinValue(filter)
        val max = selectablePriceRange.getMaxValue(filter)
        val (minIndex, maxIndex) = rangeBar.values.let { it.first() to it.last() }
        filter.setMinPrice(min + (minIndex * (max - min) / (count - 1)).roundToInt())
        filter.setMaxPrice(min + (maxIndex * (max - min) / (count - 1)).roundToInt())
        showBounds(model, filter)
        binding.executePendingBindings()
    }

    private fun showBounds(model: PriceRangeViewModel, filter: Filter) {
        model.minPriceText.set(bounds.getMinPrice(filter).toString())
        model.maxPriceText.set(bounds.getMaxPrice(filter).toString())
    }
}
