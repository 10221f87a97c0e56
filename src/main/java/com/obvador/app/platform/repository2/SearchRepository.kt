package com.obvador.app.platform.repository2

import com.obvador.app.platform.domain.product.search.model.SearchItem
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.core.repository.SearchRepositoryInterface
import com.obvador.app.platform.repository.SearchApiService
import com.obvador.app.platform.repository.storage.SearchItemStorage
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Allows to obtain SearchItem's from API and local storage.
 */
class SearchRepository @Inject constructor(
    private val searchApiService: SearchApiService,
    private val repositoryNetwork: LocalStore,
    private val searchItemStorage: SearchItemStorage
) : SearchRepositoryInterface {

    /**
     * The storage Completable is returned as is, with no scheduler applied. The caller decides
     * where it subscribes.
     */
    override fun hasSearchItems(): Completable {
        return searchItemStorage.hasSearchItems()
    }

    /**
     * Stores a SearchItem in the local storage.
     *
     * @param searchItem the element to save.
     *
     * @return the result of the operation.
     */
    override fun saveSearchItem(searchItem: SearchItem): Completable {
        // Like the other storage calls here, this is lazy: nothing is saved until the returned
        // Completable is subscribed.
        return searchItemStorage.saveSearchItem(searchItem)
    }

    /**
     * Store a SearchItem in the local storage from a keyword.
     *
     * @param keyword the keyword to save.
     *
     * @return the result of the operation.
     */
    override fun saveKeyword(keyword: String): Completable {
        // Only the keyword is set. Every other SearchItem field keeps the builder's default.
        val builder = SearchItem.builder()
        builder.keyword(keyword)
        val searchItem: SearchItem = builder.build()
        return searchItemStorage.saveSearchItem(searchItem)
    }

    /**
     * Method in charge of obtaining the predictions provided by the Backend.
     *
     * @param keyword the keyword provided by the user.
     *
     * @return the RepositoryModel containing the value.
     */
    override fun getPredictions(keyword: String): Observable<RepositoryModel<List<SearchItem>>> {
        // The keyword goes to the API unchanged. Unlike the local calls in this class, the result
        // is wrapped in a RepositoryModel with the network error handling and schedulers applied.
        return repositoryNetwork.fromSingle(searchApiService.getPredictions(keyword))
    }

    override fun deleteAllSearchItems(): Completable {
        return searchItemStorage.deleteAllSearchItems()
    }

    override fun getSearchItems(): Single<List<SearchItem>> {
        return searchItemStorage.getSearchItems()
    }

    override fun deleteLastSearchItem(): Completable {
        return searchItemStorage.deleteLastSearchItem()
    }

    /**
     * History entries for the search screen.
     */
    fun getRecentSearches(): Single<List<SearchItem>> = searchItemStorage.getSearchItems()

    fun retrieveHistoryPredictions(): Single<List<SearchItem>> = searchItemStorage.getSearchItems()

    fun deleteOldestHistoryPrediction(): Completable = searchItemStorage.deleteLastSearchItem()

    fun clearRecentSearches(): Completable = searchItemStorage.deleteAllSearchItems()

    /**
     * Drops the stored entries at once (used when the country changes, as they belong to the old
     * catalogue); the storage keeps no separate manual entries.
     */
    fun clearNonManualSearchItems() {
        searchItemStorage.deleteAllSearchItems().onErrorComplete().subscribe()
    }
}
