package com.obvador.app.platform.repository.storage

import com.obvador.app.platform.data.room.AppDao
import com.obvador.app.platform.domain.product.search.model.SearchItem
import com.obvador.app.platform.domain.search.SearchItemRoomMapper
import com.obvador.app.platform.domain.search.SearchItemToSearchItemEntityMapper
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * The search history in the app database's `search_items` table, newest first. Room refuses the
 * main thread, so every call runs on the io scheduler.
 */
class RoomSearchItemStorage(private val appDao: AppDao) : SearchItemStorage {

    private val toEntity = SearchItemToSearchItemEntityMapper()
    private val fromEntity = SearchItemRoomMapper()

    /** Completes when there is at least one entry, else fails. */
    override fun hasSearchItems(): Completable = getSearchItems()
        .flatMapCompletable { if (it.isEmpty()) Completable.error(NoSuchElementException()) else Completable.complete() }

    override fun saveSearchItem(searchItem: SearchItem): Completable =
        Completable.fromAction { appDao.insertSearchItem(toEntity.map(searchItem)) }.subscribeOn(Schedulers.io())

    override fun getSearchItems(): Single<List<SearchItem>> =
        Single.fromCallable { appDao.getSearchItems().map { fromEntity.map(it) } }.subscribeOn(Schedulers.io())

    /** The last entry of the newest-first list: the oldest. */
    override fun deleteLastSearchItem(): Completable =
        Completable.fromAction { appDao.deleteOldestSearchItem() }.subscribeOn(Schedulers.io())

    override fun deleteAllSearchItems(): Completable =
        Completable.fromAction { appDao.deleteAllSearchItems() }.subscribeOn(Schedulers.io())
}
