package com.obvador.app.platform.presentation.filters.pricerange.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * View model of the price range bar: the min and max price labels and whether the range shows.
 */
interface PriceRangeViewModel {
    val minPriceText: ObservableField<String>
    val maxPriceText: ObservableField<String>
    val isRangeVisible: ObservableBoolean
}
