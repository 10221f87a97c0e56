package com.obvador.app.platform.countrysetup

import android.content.SharedPreferences
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Keeps the ids of the wished products (the old wish list) in the shared preferences and tells
 * observers how many there are.
 */
class WishListHelper(private val sharedPreferences: SharedPreferences) {

    private val count: BehaviorSubject<Int> = BehaviorSubject.createDefault(readIds().size)

    fun saveWishListIds(wishListIds: List<Int>?) {
        writeIds(wishListIds.orEmpty().toSet())
    }

    fun addToCache(productId: Int) {
        writeIds(readIds() + productId)
    }

    fun clearWishList() {
        writeIds(emptySet())
    }

    fun observeCount(): Observable<Int> = count

    private fun readIds(): Set<Int> =
        sharedPreferences.getStringSet(WISH_LIST_IDS_KEY, emptySet()).orEmpty().mapNotNull { it.toIntOrNull() }.toSet()

    private fun writeIds(ids: Set<Int>) {
        sharedPreferences.edit().putStringSet(WISH_LIST_IDS_KEY, ids.map { it.toString() }.toSet()).apply()
        count.onNext(ids.size)
    }

    private companion object {
        const val WISH_LIST_IDS_KEY = "wishListIds"
    }
}
