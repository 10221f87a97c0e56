package com.obvador.app.platform.presentation.productdetail.viewmodel

import androidx.databinding.ObservableField
import com.obvador.app.platform.data.product.model.ProductPicture
import com.obvador.app.platform.domain.product.model.PriceData
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.platform.favouriteview.viewmodel.FavouriteViewModel
import core.ui.product.detail.section.share.viewmodel.ShareViewModel

/**
 * Model of the modular product detail page's info section: takes the product and exposes its
 * texts, pictures, price and favourite state, the section's button and the share section.
 */
interface ProductDetailModel {
    val shareViewModel: ShareViewModel

    val product: ObservableField<Product>

    val brand: ObservableField<String>

    val title: ObservableField<String>

    val imageUrl: ObservableField<String>

    val pictures: ObservableField<List<ProductPicture>>

    val price: ObservableField<PriceData>

    val favouriteViewModel: FavouriteViewModel

    fun setProduct(model: Product)

    fun onButtonClicked()
}
