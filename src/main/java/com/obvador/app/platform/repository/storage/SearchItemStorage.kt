/*
 * Declares the search history store with Rx types: reads emit a list through a Single, while
 * checks, saves and deletes signal only completion or an error.
 */
package com.obvador.app.platform.repository.storage

import com.obvador.app.platform.domain.product.search.model.SearchItem
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The search history kept on the device.
 */
interface SearchItemStorage {
    fun hasSearchItems(): Completable

    fun saveSearchItem(searchItem: SearchItem): Completable

    fun getSearchItems(): Single<List<SearchItem>>

    fun deleteLastSearchItem(): Completable

    fun deleteAllSearchItems(): Completable
}
