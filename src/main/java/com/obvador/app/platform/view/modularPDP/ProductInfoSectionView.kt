package com.obvador.app.platform.view.modularPDP

import android.content.Context
import android.util.AttributeSet
import com.obvador.app.client.binding.ProductDetailBinding2
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.missguided.BR
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.presentation.productdetail.viewmodel.ProductDetailModel
import com.obvador.platform.core.ui.BindingInflater

/**
 * Info section of the modular product page: its layout (gallery, image, prices, share, video,
 * title, sizes, button, wishlist label, reviews) bound to the product detail model.
 */
class ProductInfoSectionView(context: Context, attrs: AttributeSet?) : ModularFrameLayout(context, attrs) {

    val binding = BindingInflater.inflate(this, R.layout.msg_product_info_section_view) as ProductDetailBinding2

    var viewModel: ProductDetailModel? = null
        set(value) {
            field = value
            binding.setVariable(BR.viewModel, value)
        }

    /**
     * A null product is ignored.
     */
    fun setProduct(product: Product?) {
        if (product != null) {
            viewModel?.setProduct(product)
        }
    }
}
