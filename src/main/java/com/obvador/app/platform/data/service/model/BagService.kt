/*
 * Turns the server's cart details into a bag model that holds only the item count.
 */
package com.obvador.app.platform.data.service.model

import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.network.bag.models.BagItems
import com.obvador.app.platform.domain.usecase.bag.GetBagItemsUseCase
import com.obvador.platform.component.checkout.data.datasource.network.api.CartApi
import io.reactivex.Observable

/**
 * Reads the bag from the server's cart; a failed request gives an unsuccessful model.
 */
class BagService(private val cartApi: CartApi) : GetBagItemsUseCase {

    /**
     * Requests the cart with no extra parameters; an error becomes an unsuccessful model with the
     * error's message, and toObservable emits that single result and then completes.
     */
    override fun invoke(forceRefresh: Boolean): Observable<RepositoryModel<BagItems>> =
        cartApi.getCartDetails(emptyMap())
            .map { RepositoryModel.createSuccessfulModel(BagItems(it.itemsCount)) }
            .onErrorReturn { RepositoryModel.createUnsuccessfulModel(it.message) }
            .toObservable()
}
