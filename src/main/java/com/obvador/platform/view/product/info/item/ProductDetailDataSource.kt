package com.obvador.platform.view.product.info.item

import androidx.lifecycle.ViewModel

/**
 * Source of the product info shown on the product detail screen (registered with Koin's viewModel
 * DSL).
 */
abstract class ProductDetailDataSource : ViewModel()
