package com.obvador.app.platform.view.modularPDP

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.obvador.app.platform.data.product.model.ProductPicture

/**
 * The picture gallery of the product page; holds the product's pictures.
 */
class ProductInfoGallery @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var productPictures: List<ProductPicture>? = null
        private set

    fun setProductPictures(productPictures: List<ProductPicture>?) {
        this.productPictures = productPictures
    }
}
