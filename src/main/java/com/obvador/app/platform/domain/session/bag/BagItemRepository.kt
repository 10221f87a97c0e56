package com.obvador.app.platform.domain.session.bag

import com.obvador.app.client.service.AddressRepository
import com.obvador.app.platform.domain.bag.model.Bag
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.network.bag.models.PostBagItem
import com.obvador.app.platform.domain.network.bag.models.PostBagRequest
import com.obvador.app.platform.domain.repositories.AppSettings
import io.reactivex.Observable

/**
 * Posts the items of [item] to the session's bag, then emits the bag as the checkout details now
 * hold it; a failed post is passed on with its message.
 */
class BagItemRepository(
    private val appSettings: AppSettings,
    private val addressRepository: AddressRepository
) : ItemRepository {

    override fun addItem(item: Bag): Observable<RepositoryModel<Bag>> =
        appSettings.postBagItems(PostBagRequest(item.items.map { PostBagItem(it.product.id, it.sizeId.toInt()) }))
            .flatMap { posted ->
                if (posted.isSuccessful) {
                    addressRepository.fetchDefaultAddress().map {
                        if (it.isSuccessful) RepositoryModel.success(it.data.bag) else RepositoryModel<Bag>(it.error, it.statusCode)
                    }
                } else {
                    Observable.just(RepositoryModel<Bag>(posted.error, posted.statusCode))
                }
            }
}
