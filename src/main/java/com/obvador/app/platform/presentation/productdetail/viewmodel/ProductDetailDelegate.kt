package com.obvador.app.platform.presentation.productdetail.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.obvador.app.platform.data.product.model.ProductPicture
import com.obvador.app.platform.domain.product.model.PriceData
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.platform.favouriteview.viewmodel.FavouriteViewModel
import core.ui.product.detail.section.share.viewmodel.ShareViewModel

/**
 * Holds the product the page shows and its texts; it is also the share section, which shares that
 * product, and the favourite state. The section's button hands the product to [addToBag].
 */
class ProductDetailDelegate(private val addToBag: (Product) -> Unit) : ProductDetailModel, ShareViewModel,
    FavouriteViewModel {

    override val shareViewModel: ShareViewModel get() = this
    override val favouriteViewModel: FavouriteViewModel get() = this

    override val product = ObservableField<Product>()
    override val brand = ObservableField<String>()
    override val title = ObservableField<String>()
    override val imageUrl = ObservableField<String>()
    override val pictures = ObservableField<List<ProductPicture>>()
    override val price = ObservableField<PriceData>()
    override val isFavourite = MutableLiveData<Boolean>()

    override fun setProduct(model: Product) {
        brand.set(model.brand)
        title.set(model.title)
        imageUrl.set(model.imageUrl)
        pictures.set(model.getPictures())
        price.set(model.getPriceData())
        product.set(model)
    }

    override fun onButtonClicked() {
        product.get()?.let(addToBag)
    }
}
