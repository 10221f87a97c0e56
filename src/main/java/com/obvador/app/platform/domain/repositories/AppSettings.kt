package com.obvador.app.platform.domain.repositories

import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.network.bag.models.PostBagRequest
import io.reactivex.Observable

/**
 * App-wide bag state: the current bag id and item count, adding items and product tracking.
 */
interface AppSettings {

    /**
     * Id of the current bag; 0 when there is none.
     */
    var bagId: Int

    fun postBagItems(request: PostBagRequest): Observable<RepositoryModel<Void>>

    /**
     * Adds one to the stored bag items count.
     */
    fun increaseBagItemsCount()

    fun setBagItemsCount(count: Int)

    fun trackProduct(id: Int)
}
