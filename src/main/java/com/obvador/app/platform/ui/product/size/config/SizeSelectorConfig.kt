package com.obvador.app.platform.ui.product.size.config

/**
 * Display switches of the size selector rows.
 */
data class SizeSelectorConfig(
    val isPriceEnabled: Boolean,
    val isLowInStockEnabled: Boolean,
    val minLowInStockValue: Int
)
