/*
 * Fills one recommended product's card: bind copies a Product into the title, image and product
 * LiveData fields and hands its prices to the PriceViewModel it was given. Before the first bind
 * the fields hold no value.
 */
package shared.feature.recommendations.presentation.item

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.ui.list.adapter.ItemViewModel
import com.obvador.core.presentation.product.price.PriceViewModel

/**
 * View model of one recommended product card: its title, image and prices.
 */
class RecommendationItemViewModel(val priceViewModel: PriceViewModel) : ItemViewModel<Product> {

    val title: LiveData<String> = MutableLiveData()

    val imageUrl: LiveData<String> = MutableLiveData()

    val product: LiveData<Product> = MutableLiveData()

    /**
     * The title is the product's name, or its title when the name is empty.
     */
    override fun bind(model: Product) {
        (title as MutableLiveData).value = model.name.ifEmpty { model.title }
        (imageUrl as MutableLiveData).value = model.imageUrl
        (product as MutableLiveData).value = model
        val prices = model.getPriceData()
        // The special price is passed only when the product has one, and null otherwise.
        priceViewModel.bindPrices(
            prices.regularPrice(),
            if (prices.hasSpecialPrice()) prices.specialPrice() else null,
            prices.currency(),
            prices.formattedPrice()
        )
    }
}
