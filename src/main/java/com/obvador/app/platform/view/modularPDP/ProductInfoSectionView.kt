package com.obvador.app.platform.view.modularPDP

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.presentation.productdetail.viewmodel.ProductDetailModel

/**
 * Info section of the modular product page: shows the product's brand and title, and passes the
 * product on to the detail model.
 */
class ProductInfoSectionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val brandText = TextView(context)
    private val titleText = TextView(context)

    var viewModel: ProductDetailModel? = null

    init {
        orientation = VERTICAL
        addView(brandText)
        addView(titleText)
    }

    /**
     * A null product is ignored.
     */
    fun setProduct(product: Product?) {
        if (product != null) {
            brandText.text = product.brand
            titleText.text = product.title
            viewModel?.setProduct(product)
        }
    }
}
