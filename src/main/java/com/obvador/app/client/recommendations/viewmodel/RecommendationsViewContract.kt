package com.obvador.app.client.recommendations.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.view.base.BaseViewModelContract
import com.obvador.platform.view.item.ItemViewModelFactory

/**
 * Shared by the home and product recommendation screens. hasProducts turns false both on errors
 * and on empty lists, and title and products then keep their earlier values.
 */
interface RecommendationsViewContract : BaseViewModelContract {

    /**
     * Return the factory for the item view models of the recommended products.
     *
     * @return general itemViewModelFactory.
     */
    fun getItemViewModelFactory(): ItemViewModelFactory

    /**
     * True if there are recommended products to show.
     */
    val hasProducts: LiveData<Boolean>

    /**
     * The liveData with the list of recommended products.
     */
    val products: LiveData<List<Product>>

    /**
     * The title to show in the view.
     */
    val title: ObservableField<String>

    /**
     * On click for a recommended product.
     * Tracks the click and opens the product.
     *
     * @param product for the clicked item.
     */
    fun onProductClick(product: Product)
}
