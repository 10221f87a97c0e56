package com.obvador.platform.view.product.list.viewmodel

import androidx.lifecycle.ViewModel
import com.obvador.app.platform.domain.product.models.Filter
import io.reactivex.Single

/**
 * View model of the product list screen, whose filters the filters screen edits.
 */
abstract class ProductListViewModel : ViewModel() {

    /**
     * The filters of the list: its facets and the selections applied to it.
     */
    abstract val filter: Filter

    /**
     * The number of products of the list narrowed by [selections] (search parameter to value).
     */
    abstract fun countProducts(selections: Map<String, String>): Single<Int>
}
