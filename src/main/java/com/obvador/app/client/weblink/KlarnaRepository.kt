/*
 * Exposes Klarna deeplink requests, stored Klarna order ids and Klarna settings through the
 * ProductStore interface. The two fetch methods pass their API Single through wrapResult. The
 * properties read and write KlarnaDisabledOrderStore and FeatureSettings on every access, with no
 * caching in this class.
 */
package com.obvador.app.client.weblink

import com.obvador.app.client.checkout.KlarnaDetails
import com.obvador.app.client.checkout.klarna.KlarnaSource
import com.obvador.app.client.service.ProductStore
import com.obvador.app.client.preferences.KlarnaDisabledOrderStore
import com.obvador.app.client.payment.DeeplinkSource
import com.obvador.app.client.storage.FeatureSettings
import com.obvador.app.platform.error.NetworkErrorHandler
import com.obvador.app.platform.domain.models.RepositoryModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class KlarnaRepository @Inject constructor(
    private val klarnaApiService: DeeplinkSource,
    private val klarnaStorage: KlarnaDisabledOrderStore,
    private val checkoutSettingsStorage: FeatureSettings,
    private val networkErrorHandler: NetworkErrorHandler

) : ProductStore {

    /**
     * Wraps each successful value in a RepositoryModel; the Any bound on M means map only ever
     * receives non-null values.
     */
    private class KlarnaResultWrapper<M : Any> : Function<M, RepositoryModel<M>> {
        override fun apply(model: M): RepositoryModel<M> {
            return RepositoryModel.of(model)
        }
    }

    /**
     * Subscribes on the io scheduler, observes on the main thread, and turns any error into
     * networkErrorHandler's model, so callers get a value instead of onError.
     */
    private fun <M : Any, T : Single<M>> wrapResult(single: T): Single<RepositoryModel<M>> {
        return single
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(KlarnaResultWrapper())
            .onErrorResumeNext { t -> Single.just(networkErrorHandler.handleError(t)) }
    }

    override fun fetchProducts(klarnaDetails: KlarnaDetails): Single<RepositoryModel<KlarnaSource>> {
        return wrapResult(klarnaApiService.fetchDeeplink(klarnaDetails))
    }

    override fun setSelectedIndex(selectedIndex: Int) {
        // Writes the same store field that the pageCount getter reads.
        klarnaStorage.klarnaDisabledOrderIdForSliceIn4 = selectedIndex
    }

    override fun searchProducts(sourceId: String, klarnaDetails: KlarnaDetails): Single<RepositoryModel<KlarnaSource>> {
        return wrapResult(klarnaApiService.fetchDeeplinkByTag(sourceId, klarnaDetails))
    }

    /**
     * The getter reads klarnaDisabledOrderId, while the setter writes
     * klarnaDisabledOrderIdForSliceIn3, which is the field sortOrder reads. For example, setting
     * pageSize to 5 makes sortOrder return 5.
     */
    override var pageSize: Int
        get() = klarnaStorage.klarnaDisabledOrderId
        set(keyItem) {
            klarnaStorage.klarnaDisabledOrderIdForSliceIn3 = keyItem
        }

    /**
     * Reads klarnaDisabledOrderIdForSliceIn4 but writes klarnaDisabledOrderId, which is the field
     * the pageSize getter returns.
     */
    override var pageCount: Int
        get() = klarnaStorage.klarnaDisabledOrderIdForSliceIn4
        set(keyItem) {
            klarnaStorage.klarnaDisabledOrderId = keyItem
        }

    override val sortOrder: Int
        get() = klarnaStorage.klarnaDisabledOrderIdForSliceIn3

    /**
     * This and the remaining values are read live from FeatureSettings on every access.
     */
    override val minPrice: Float
        get() = checkoutSettingsStorage.klarnaSliceIn4Threshold

    override val isFiltered: Boolean
        get() = checkoutSettingsStorage.isKlarnaSliceIn3Enabled

    override val maxPrice: Float
        get() = checkoutSettingsStorage.klarnaSliceIn3Threshold

    override val isLoading: Boolean
        get() = checkoutSettingsStorage.isKlarnaSliceIn4Enabled

    override val isRefreshing: Boolean
        get() = checkoutSettingsStorage.isKlarnaPayLaterEnabled
}
