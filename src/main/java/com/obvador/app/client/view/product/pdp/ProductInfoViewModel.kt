package com.obvador.app.client.view.product.pdp

import androidx.databinding.ObservableField
import com.obvador.app.platform.data.product.model.ProductPicture
import com.obvador.app.platform.domain.product.model.PriceData
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.view.modularPDP.ProductSizesPresenter
import com.obvador.platform.favouriteview.viewmodel.FavouriteViewModel

/**
 * View model of the product info section: the product, its texts, pictures, price, sizes and
 * favourite state, and the section's button.
 */
interface ProductInfoViewModel {

    val product: ObservableField<Product>

    val brand: ObservableField<String>

    val title: ObservableField<String>

    val imageUrl: ObservableField<String>

    val pictures: ObservableField<List<ProductPicture>>

    val price: ObservableField<PriceData>

    val sizesPresenter: ProductSizesPresenter

    val favouriteViewModel: FavouriteViewModel

    fun onButtonClicked()
}
