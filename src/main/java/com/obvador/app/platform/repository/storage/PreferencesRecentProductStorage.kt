package com.obvador.app.platform.repository.storage

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvador.app.platform.core.entity.recent.model.RecentProduct

/**
 * The recently viewed products kept in the app's preferences, one entry per product: viewing a
 * product again replaces its entry with the new date, at the end of the list.
 */
class PreferencesRecentProductStorage(private val preferences: SharedPreferences) : RecentProductStorage {

    private val gson = Gson()

    override fun saveRecentProduct(recentProduct: RecentProduct) =
        store(getAll().filter { it.productId != recentProduct.productId } + recentProduct)

    override fun getAll(): List<RecentProduct> = preferences.getString(KEY, null)
        ?.let { gson.fromJson<List<RecentProduct>>(it, object : TypeToken<List<RecentProduct>>() {}.type) }
        .orEmpty()

    override fun removeAll() = deleteAll()

    override fun deleteAll() = preferences.edit().remove(KEY).apply()

    private fun store(recentProducts: List<RecentProduct>) =
        preferences.edit().putString(KEY, gson.toJson(recentProducts)).apply()

    private companion object {
        const val KEY = "recentProducts"
    }
}
