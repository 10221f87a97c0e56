package com.obvador.platform.view.product.detail.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Router of the product detail screen (registered with Koin's viewModel DSL).
 */
class ProductDetailRouter : ViewModel()
