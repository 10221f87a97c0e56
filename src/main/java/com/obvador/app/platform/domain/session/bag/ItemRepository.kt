package com.obvador.app.platform.domain.session.bag

import com.obvador.app.platform.domain.bag.model.Bag
import com.obvador.app.platform.domain.models.RepositoryModel
import io.reactivex.Observable

/**
 * Adds items to the bag of the session.
 */
interface ItemRepository {

    /**
     * Adds [item] and emits the bag as it is afterwards.
     */
    fun addItem(item: Bag): Observable<RepositoryModel<Bag>>
}
