/*
 * Builds size item view models for the size selector, configured from app resources. Each create
 * call reads two boolean flags through DisplayDimensions and one integer threshold, and packs them
 * into a SizeSelectorConfig. It then passes that config to DefaultSizeItemViewModel together with
 * the shared PricePresenter, a format string and the caller's index Observer.
 */
package com.obvador.app.platform.sizeselector

import android.content.Context
import com.obvador.app.platform.util.DisplayDimensions
import com.obvador.app.platform.ui.product.price.presenter.PricePresenter
import com.obvador.app.platform.ui.product.size.config.SizeSelectorConfig
import com.obvador.app.platform.presentation.product.sizeselector.viewmodel.SizeItemViewModelFactory
import com.obvador.app.platform.ui.product.size.viewmodel.DefaultSizeItemViewModel
import com.obvador.app.platform.ui.product.size.viewmodel.SizeItemViewModel
import com.obvador.sizeselector.R
import io.reactivex.Observer
import javax.inject.Inject
import javax.inject.Named

class SizeSelectorFactory @Inject constructor(
    private val pricePresenter: PricePresenter,
    @param:Named("applicationContext") private val context: Context
) : SizeItemViewModelFactory {

    /**
     * The caller supplies indexObserver, so each view model reports to its own Observer, while
     * pricePresenter is shared by all of them.
     */
    override fun create(indexObserver: Observer<Int>): SizeItemViewModel {
        // Resources are read again on every call rather than cached, so each view model reflects
        // the resource values in effect at that moment.
        val sizeSelectorConfig = SizeSelectorConfig(
            isPriceEnabled = DisplayDimensions
                .DisplayDimensionsFactory.getInstance().getBoolean(context, R.bool.isPriceInSizeSelectorEnabled),
            isLowInStockEnabled = DisplayDimensions
                .DisplayDimensionsFactory.getInstance().getBoolean(context, R.bool.isLowInStockInSizeSelectorEnabled),
            minLowInStockValue = context.resources.getInteger(R.integer.size_selector_min_low_in_stock_value)
        )
        // The format string is passed unformatted, as getString returns it.
        return DefaultSizeItemViewModel(
            indexObserver,
            pricePresenter,
            context.resources.getString(R.string.size_with_price_format),
            sizeSelectorConfig
        )
    }
}
