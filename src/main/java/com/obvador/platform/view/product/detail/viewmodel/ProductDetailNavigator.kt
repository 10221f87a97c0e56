package com.obvador.platform.view.product.detail.viewmodel

import com.obvador.platform.component.product.selection.domain.model.Form

/**
 * Navigation of the product detail screen.
 */
interface ProductDetailNavigator {

    /**
     * Selects [form] of the product shown.
     */
    fun selectForm(form: Form)
}
