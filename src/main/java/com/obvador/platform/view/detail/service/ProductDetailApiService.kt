package com.obvador.platform.view.detail.service

import androidx.lifecycle.ViewModel

/**
 * Cart-side view model of the product detail screen (registered with Koin's viewModel DSL).
 */
abstract class ProductDetailApiService : ViewModel()
