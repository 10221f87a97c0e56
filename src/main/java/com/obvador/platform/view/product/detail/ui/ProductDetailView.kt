package com.obvador.platform.view.product.detail.ui

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleObserver
import app.platform.product.detail.domain.model.request.entity.ProductReference

/**
 * The product page's content, observing its fragment's lifecycle.
 */
interface ProductDetailView : LifecycleObserver {

    /**
     * The scroll position of the page's content.
     */
    var scrollState: Int

    fun setUp(productReference: ProductReference, toolbar: Toolbar, source: String, url: String?)
}
