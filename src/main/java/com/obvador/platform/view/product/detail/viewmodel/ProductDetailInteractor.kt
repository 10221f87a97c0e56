package com.obvador.platform.view.product.detail.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Interactor of the product detail screen (registered with Koin's viewModel DSL).
 */
class ProductDetailInteractor : ViewModel()
