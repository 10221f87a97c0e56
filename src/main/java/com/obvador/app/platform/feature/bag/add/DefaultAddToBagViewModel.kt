/*
 * Converts a product-screen product into the bag's product type. It passes that, the size index
 * and the screen name to the add-to-bag use case, and returns the use case's observable unchanged.
 */
package com.obvador.app.platform.feature.bag.add

import com.obvador.app.platform.domain.category.model.Category
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.session.bag.AddToBagUseCase
import io.reactivex.Observable
import com.obvador.app.platform.domain.network.product.Product as BagProduct

/**
 * Adds a product size to the bag through [AddToBagUseCase], tracked as added on [screenName].
 */
class DefaultAddToBagViewModel(
    private val addToBagUseCase: AddToBagUseCase,
    private val screenName: String
) : AddToBagViewModel {

    override fun addToBag(product: Product, sizeIndex: Int): Observable<RepositoryModel<Void>> {
        val prices = product.getPriceData()
        // A special price wins when there is one. For example, regular 40 with special 25 sends
        // 25, and with no special price 40 is sent.
        val price = if (prices.hasSpecialPrice()) prices.specialPrice() else prices.regularPrice()
        // The category is a new empty Category, not the product's own. The sizes are passed whole,
        // and sizeIndex is passed on unchecked.
        return addToBagUseCase.addToBag(
            BagProduct(product.id, product.title, product.brand, price, Category(), product.sizes),
            sizeIndex,
            screenName
        )
    }
}
