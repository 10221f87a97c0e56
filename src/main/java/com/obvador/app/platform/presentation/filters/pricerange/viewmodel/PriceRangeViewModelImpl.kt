package com.obvador.app.platform.presentation.filters.pricerange.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * The price range bar's labels and visibility, as the filter screen sets them.
 */
class PriceRangeViewModelImpl : PriceRangeViewModel {
    override val minPriceText = ObservableField<String>()
    override val maxPriceText = ObservableField<String>()
    override val isRangeVisible = ObservableBoolean()
}
