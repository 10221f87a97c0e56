package com.obvador.app.platform.view.modularPDP

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obvador.app.platform.domain.product.model.Product

/**
 * Contract for the product share link row; bind supplies both the text shown and the link opened.
 */
interface ProductLinkPresenter {

    /**
     * Returns true if the link should be visible
     *
     * @return observable boolean object
     */
    val visible: ObservableBoolean

    /**
     * Returns the text
     *
     * @return observable object
     */
    val text: ObservableField<String?>

    /**
     * Bind the view with a model
     */
    fun bind(model: Product)

    /**
     * Opens the share link
     */
    fun openLink()
}
