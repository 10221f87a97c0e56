/*
 * Binds a price range filter to a two-thumb slider and two price labels. A Koin view model, built
 * with the view's context, supplies the full range, the selected range and the currency sign.
 * These three are combined and observed, so each update resets the slider bounds, the thumbs and
 * the labels. Dragging updates the labels as the thumbs move, and only releasing a thumb sends the
 * rounded range back to the view model.
 */
package product.filter.view

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import com.google.android.material.slider.RangeSlider
import com.obvador.core.presentation.livedata.TripleLiveData
import com.obvador.platform.core.ui.ContextUtils
import com.obvador.platform.core.ui.livedata.observe
import com.obvador.platform.view.product.list.R
import org.koin.core.KoinComponent
import org.koin.core.parameter.parametersOf
import product.filter.model.control.PriceRangeFilter
import com.obvador.platform.view.product.filters.viewmodel.PriceRangeFilterViewModel
import kotlin.math.roundToInt

/**
 * Price Range Filter control view holder.
 */
open class PriceRangeFilterViewHolder(view: View) : PriceRangeBaseViewHolder(view), KoinComponent {

    /**
     * The view model.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<PriceRangeFilterViewModel> { parametersOf(rootView.context) }
    }

    /**
     * The lazy viewModel lambda reads this field, so the view model must not be touched before
     * this line runs. Its first access is in init, which comes after this line.
     */
    private val rootView = view

    /**
     * The view data binding.
     */
    protected var binding: ViewDataBinding? = DataBindingUtil.bind(view)
        /**
         * Subclasses may read the binding but cannot replace it.
         */
        private set

    private val minPriceText: TextView? by lazy {
        binding?.root?.findViewById(R.id.filter_price_min_price)
    }

    private val maxPriceText: TextView? by lazy {
        binding?.root?.findViewById(R.id.filter_price_max_price)
    }

    private val priceSlider: RangeSlider? by lazy {
        binding?.root?.findViewById(R.id.slider)
    }

    init {
        priceSlider?.addOnChangeListener { slider, value, fromUser ->
            updateLabels(slider, value, fromUser)
        }

        priceSlider?.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) {
            }

            override fun onStopTrackingTouch(slider: RangeSlider) {
                // Thumb values are floats rounded to the nearest whole price, so 12.4 and 87.6
                // become 12..88. An empty value list yields 0 for that end.
                val min = slider.values.firstOrNull()?.roundToInt() ?: 0
                val max = slider.values.lastOrNull()?.roundToInt() ?: 0

                viewModel.selectRange(min..max)
            }
        })

        TripleLiveData(viewModel.range, viewModel.selectedRange, viewModel.currencySign).observe(
            rootView.context
        ) { (range, selectedRange, currency) ->
            priceSlider?.let {
                it.valueTo = range.last.toFloat()
                it.valueFrom = range.first.toFloat()
                it.values = listOf(selectedRange.first.toFloat(), selectedRange.last.toFloat())
            }

            // The labels show the selected range from the view model, replacing whatever the drag
            // listener last wrote.
            minPriceText?.text = formatPriceText(selectedRange.first, currency)
            maxPriceText?.text = formatPriceText(selectedRange.last, currency)
        }

        binding?.setVariable(BR.a, viewModel)
    }

    override fun bind(uiFilter: PriceRangeFilter) {
        binding?.lifecycleOwner = ContextUtils.getLifecycleOwner(rootView.context)
        viewModel.set(uiFilter)
        binding?.executePendingBindings()
    }

    /**
     * Updates the min and max price texts from the slider values, once the currency sign is known.
     */
    private fun updateLabels(slider: RangeSlider, value: Float, fromUser: Boolean) {
        // Without a known currency sign, the labels are left as they are.
        viewModel.currencySign.value?.let { currency ->
            minPriceText?.text = formatPriceText(slider.values.firstOrNull()?.roundToInt(), currency)
            maxPriceText?.text = formatPriceText(slider.values.lastOrNull()?.roundToInt(), currency)
        }
    }

    /**
     * Fills the localized price format with the currency sign and the price as text.
     */
    private fun formatPriceText(price: Int?, currency: String) =
        rootView.context.getString(
            R.string.product_price_with_currency_format,
            currency, price.toString()
        )
}
