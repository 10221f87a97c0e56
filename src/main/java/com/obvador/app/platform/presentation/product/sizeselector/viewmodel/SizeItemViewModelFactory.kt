package com.obvador.app.platform.presentation.product.sizeselector.viewmodel

import com.obvador.app.platform.domain.product.models.ProductSize
import com.obvador.app.platform.ui.list.adapter.ItemViewModel
import io.reactivex.Observer

/**
 * Builds the view model of one size row; a tapped row sends its index to [indexObserver].
 */
interface SizeItemViewModelFactory {
    fun create(indexObserver: Observer<Int>): ItemViewModel<ProductSize>
}
