package com.obvador.platform.view.product.detail.viewmodel

import app.platform.product.detail.view.actions.core.ProductDetailActions
import com.obvador.platform.component.product.selection.domain.model.Form

/**
 * The [ProductDetailNavigator] the product detail module builds; it acts through [actions].
 */
class ProductDetailNavigatorImpl(
    private val actions: ProductDetailActions
) : ProductDetailNavigator {

    /**
     * The form selected last, null until one is selected.
     */
    var selectedForm: Form? = null
        private set

    override fun selectForm(form: Form) {
        selectedForm = form
    }
}
