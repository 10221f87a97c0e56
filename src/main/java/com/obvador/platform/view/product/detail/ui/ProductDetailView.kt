package com.obvador.platform.view.product.detail.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleObserver
import app.platform.product.detail.domain.model.request.entity.ProductReference

/**
 * Product detail page view: shows the referenced product under the given toolbar and keeps its
 * scroll position in [scrollState].
 */
abstract class ProductDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), LifecycleObserver {

    abstract var scrollState: Int

    /**
     * [url], when not null, is opened on top of the product once.
     */
    abstract fun setUp(productReference: ProductReference, toolbar: Toolbar, source: String, url: String?)
}
