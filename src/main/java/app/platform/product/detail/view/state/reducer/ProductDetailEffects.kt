package app.platform.product.detail.view.state.reducer

import androidx.lifecycle.ViewModel

/**
 * Side effects of the product detail screen's state (registered with Koin's viewModel DSL).
 */
class ProductDetailEffects : ViewModel()
