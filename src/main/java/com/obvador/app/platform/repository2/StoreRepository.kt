/*
 * Serves store catalogue data and the user's favourite store. Store lookups call
 * CatalogItemRepository and pass the Single through the injected LocalStore.fromSingle. The
 * favourite store id lives in StoreStorage: reads map the stored Int through FavouriteCountMapper,
 * and writes are deferred with fromCallable until subscription. Both storage paths compose the
 * IO/main scheduler transformer.
 */
package com.obvador.app.platform.repository2

import com.obvador.app.platform.core.model.CatalogItem
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.core.repository.StoreRepositoryInterface
import com.obvador.app.platform.repository.CatalogItemRepository
import com.obvador.app.platform.repository.storage.StoreStorage
import com.obvador.app.platform.util.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.functions.Function
import javax.inject.Inject

class StoreRepository @Inject constructor(private val storeStorage: StoreStorage,
                                          private val repositoryNetwork: LocalStore,
                                          private val storeApiService: CatalogItemRepository) : StoreRepositoryInterface {

    override fun getStores(): Observable<RepositoryModel<List<CatalogItem>>> {
        return repositoryNetwork.fromSingle(storeApiService.getAll())
    }

    override fun getStore(id: Int): Observable<RepositoryModel<CatalogItem>> {
        return repositoryNetwork.fromSingle(storeApiService.getById(id))
    }

    override fun getStoresByPostalCode(postalCode: String): Observable<RepositoryModel<List<CatalogItem>>> {
        return repositoryNetwork.fromSingle(storeApiService.getByQuery(postalCode))
    }

    override fun getFavouriteStoreId(): Observable<RepositoryModel<Int>> {
        // map runs before the scheduler compose. FavouriteCountMapper never yields an error
        // status, so storage failures reach the subscriber only as onError.
        return storeStorage.getFavouriteStoreId().map(FavouriteCountMapper).compose(SchedulerProvider.subscribeOnIOAndObserveOnMain())
    }

    override fun setFavouriteStore(id: Int): Observable<RepositoryModel<Unit>> {
        return Observable.fromCallable { this.setFavourite(id) }
                .compose(SchedulerProvider.subscribeOnIOAndObserveOnMain())
    }

    /**
     * Returns a success model carrying Unit; a failing setFavouriteStoreId throws inside
     * fromCallable and becomes onError.
     */
    private fun setFavourite(id: Int): RepositoryModel<Unit> {
        storeStorage.setFavouriteStoreId(id)
        return RepositoryModel.createSuccessfulModel(Unit)
    }

    // Int.MIN_VALUE is turned into a successful model without data
    private object FavouriteCountMapper : Function<Int, RepositoryModel<Int>> {
        /**
         * Example: 12 gives a successful model with data 12.
         */
        override fun apply(value: Int): RepositoryModel<Int> {
            return when (value) {
                Int.MIN_VALUE -> RepositoryModel.createSuccessfulModel(null)
                else -> RepositoryModel.createSuccessfulModel(value)
            }
        }
    }
}
