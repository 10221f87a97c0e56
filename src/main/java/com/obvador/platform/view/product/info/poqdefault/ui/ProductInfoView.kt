/*
 * Vertical layout of two text views built in code, showing a product's title above its brand. Each
 * call to setProduct replaces both texts.
 */
package com.obvador.platform.view.product.info.poqdefault.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.obvador.platform.component.product.detail.data.datasource.network.model.ProductDetail

/**
 * The product's title and brand on the product page.
 */
class ProductInfoView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val titleView = TextView(context)
    private val brandView = TextView(context)

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(brandView)
    }

    fun setProduct(product: ProductDetail) {
        titleView.text = product.title
        brandView.text = product.brand
    }
}
