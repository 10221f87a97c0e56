/*
 * Declares search work as RxJava streams. History writes and deletions only complete or fail, the
 * stored history is read once as a list, and predictions for a keyword arrive wrapped in
 * RepositoryModel.
 */
package com.obvador.app.platform.core.repository

import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.product.search.model.SearchItem
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Search predictions from the API and the search history kept on the device.
 */
interface SearchRepositoryInterface {
    /**
     * A Completable carries no value, so the answer can only come as completion or as an error.
     */
    fun hasSearchItems(): Completable

    fun saveSearchItem(searchItem: SearchItem): Completable

    fun saveKeyword(keyword: String): Completable

    fun getPredictions(keyword: String): Observable<RepositoryModel<List<SearchItem>>>

    fun deleteAllSearchItems(): Completable

    fun getSearchItems(): Single<List<SearchItem>>

    fun deleteLastSearchItem(): Completable
}
