package com.obvador.app.platform.view.modularPDP

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obvador.app.platform.domain.product.model.Product

/**
 * Contract for the sizes row; both values are observable, so a data-bound layout updates after
 * each bind.
 */
interface ProductSizesPresenter {

    /**
     * Returns true if the sizes should be visible
     *
     * @return observable boolean object
     */
    val visible: ObservableBoolean

    /**
     * Returns the names of the product sizes
     *
     * @return observable object
     */
    val sizesText: ObservableField<String?>

    /**
     * Bind the view with a model
     */
    fun bind(model: Product)
}
