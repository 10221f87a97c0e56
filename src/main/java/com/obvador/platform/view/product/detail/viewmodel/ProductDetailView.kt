package com.obvador.platform.view.product.detail.viewmodel

import androidx.lifecycle.ViewModel

/**
 * View model of the product detail view (registered with Koin's viewModel DSL).
 */
abstract class ProductDetailView : ViewModel()
