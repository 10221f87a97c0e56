package com.obvador.app.platform.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.Observable
import com.obvador.app.platform.domain.product.models.Filter
import com.obvador.app.platform.presentation.filters.pricerange.viewmodel.PriceRangeViewModel

/**
 * Price range of a filter screen: the lower and upper price bound of the bound [Filter] (its
 * selected bounds, or the full range where a bound is not narrowed), shown through its
 * [PriceRangeViewModel].
 */
open class PriceRangeBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val minPriceLabel = TextView(context)
    private val maxPriceLabel = TextView(context)

    private var viewModel: PriceRangeViewModel? = null

    private val labelsChanged = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            showViewModel()
        }
    }

    init {
        orientation = HORIZONTAL
        addView(minPriceLabel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(maxPriceLabel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        maxPriceLabel.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
    }

    fun setViewModel(viewModel: PriceRangeViewModel) {
        this.viewModel?.let { old ->
            old.minPriceText.removeOnPropertyChangedCallback(labelsChanged)
            old.maxPriceText.removeOnPropertyChangedCallback(labelsChanged)
            old.isRangeVisible.removeOnPropertyChangedCallback(labelsChanged)
        }
        this.viewModel = viewModel
        viewModel.minPriceText.addOnPropertyChangedCallback(labelsChanged)
        viewModel.maxPriceText.addOnPropertyChangedCallback(labelsChanged)
        viewModel.isRangeVisible.addOnPropertyChangedCallback(labelsChanged)
        showViewModel()
    }

    /**
     * Shows the price bounds of [filter]: a bound that is 0 is not narrowed and shows the end of
     * the filter's price range. The range shows only when the filter has a [min, max] range.
     */
    fun bindFilter(filter: Filter) {
        val model = viewModel ?: return
        val range = filter.priceRange()
        if (range.size > 1) {
            val min = if (filter.selectedMinPrice() > 0) filter.selectedMinPrice().toDouble() else range[0]
            val max = if (filter.selectedMaxPrice() > 0) filter.selectedMaxPrice().toDouble() else range[1]
            model.minPriceText.set(format(min))
            model.maxPriceText.set(format(max))
            model.isRangeVisible.set(true)
        } else {
            model.isRangeVisible.set(false)
        }
    }

    private fun showViewModel() {
        val model = viewModel ?: return
        minPriceLabel.text = model.minPriceText.get()
        maxPriceLabel.text = model.maxPriceText.get()
        val shown = if (model.isRangeVisible.get()) View.VISIBLE else View.INVISIBLE
        minPriceLabel.visibility = shown
        maxPriceLabel.visibility = shown
    }

    private fun format(price: Double): String =
        if (price % 1.0 == 0.0) price.toLong().toString() else price.toString()
}
