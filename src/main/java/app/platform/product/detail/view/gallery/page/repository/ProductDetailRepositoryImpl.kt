package app.platform.product.detail.view.gallery.page.repository

import androidx.lifecycle.ViewModel

/**
 * Holds the product detail gallery pages (registered with Koin's viewModel DSL).
 */
class ProductDetailRepositoryImpl : ViewModel()
