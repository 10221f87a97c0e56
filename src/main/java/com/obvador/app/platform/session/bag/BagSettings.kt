package com.obvador.app.platform.session.bag

import android.content.SharedPreferences
import cart.usecase.ObserveCartItemsCount
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.network.bag.models.PostBagRequest
import com.obvador.app.platform.domain.repositories.AppSettings
import com.obvador.app.platform.repository2.LocalStore
import com.obvador.platform.component.checkout.data.datasource.network.api.CartApi
import com.obvador.platform.component.checkout.data.datasource.network.model.AddToCartRequest
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * The [AppSettings] the app keeps for its bag: the bag id and the bag items count are stored in
 * the shared preferences; items are posted one by one to the server's cart. The count is what the
 * bag icon's badge observes ([ObserveCartItemsCount]).
 */
class BagSettings(
    private val preferences: SharedPreferences,
    private val cartApi: CartApi,
    private val localStore: LocalStore
) : AppSettings, ObserveCartItemsCount {

    override var bagId: Int
        get() = preferences.getInt(BAG_ID, 0)
        set(value) = preferences.edit().putInt(BAG_ID, value).apply()

    /**
     * Each item is added once (quantity 1); the result is unsuccessful when any post fails.
     */
    override fun postBagItems(request: PostBagRequest): Observable<RepositoryModel<Void>> =
        localStore.fromCompletable(
            Completable.concat(request.postBagItems.map {
                cartApi.addToCart(emptyMap(), AddToCartRequest(it.productID.toString(), it.productSizeID.toString(), 1))
            })
        )

    override fun increaseBagItemsCount() = setBagItemsCount(preferences.getInt(BAG_ITEMS_COUNT, 0) + 1)

    override fun setBagItemsCount(count: Int) = preferences.edit().putInt(BAG_ITEMS_COUNT, count).apply()

    /** The stored count now, then each value stored, until disposed of. */
    override fun invoke(): Observable<Int> = Observable.create { emitter ->
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
            if (key == BAG_ITEMS_COUNT) emitter.onNext(prefs.getInt(BAG_ITEMS_COUNT, 0))
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        emitter.setCancellable { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
        emitter.onNext(preferences.getInt(BAG_ITEMS_COUNT, 0))
    }

    /**
     * Keeps the id of the bag last loaded or added to as the current bag id (0 for an empty bag).
     */
    override fun trackProduct(id: Int) {
        bagId = id
    }

    companion object {
        const val BAG_ID = "bag_id"
        const val BAG_ITEMS_COUNT = "bag_items_count"
    }
}
