/*
 * A frame that holds a list of product pictures, set through setProductPictures, and one child
 * view added when it is built.
 */
package com.obvador.app.platform.view.modularPDP

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.obvador.app.platform.data.product.model.ProductPicture
import com.obvador.app.platform.missguided.R
import com.viewpagerindicator.a

/**
 * The picture gallery of the product page; holds the product's pictures, with its page indicator.
 */
class ProductInfoGallery @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var productPictures: List<ProductPicture>? = null
        private set

    init {
        // The child gets pdp_info_gallery_view_page_indicator as its id, so it can be found by
        // that id later.
        addView(a(context).apply { id = R.id.pdp_info_gallery_view_page_indicator })
    }

    fun setProductPictures(productPictures: List<ProductPicture>?) {
        this.productPictures = productPictures
    }
}
