package com.obvador.app.platform.feature.bag.add

import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.product.model.Product
import io.reactivex.Observable

/**
 * View model of the add-to-bag action on the product screen.
 */
interface AddToBagViewModel {

    /** Puts the size at [sizeIndex] of [product] into the bag. */
    fun addToBag(product: Product, sizeIndex: Int): Observable<RepositoryModel<Void>>
}
