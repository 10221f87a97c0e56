package com.obvador.app.platform.core.service

import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.product.model.Product
import io.reactivex.Observable

/**
 * The old wish list: the ids of the wished products and adding a product to it.
 */
interface WishListRepository {

    fun getWishListIds(): Observable<RepositoryModel<List<Int>>>

    fun postWishList(product: Product): Observable<RepositoryModel<Void>>
}
