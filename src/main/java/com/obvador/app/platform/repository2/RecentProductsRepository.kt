/*
 * Keeps recently viewed products both in local storage and on the backend. Local methods wrap
 * RecentProductStorage calls in Observable.fromCallable, so the work runs only on subscription,
 * and compose the shared IO/main scheduler transformer. Network methods call RecentProductsApi
 * with the AppConfig appId and the PreferencesHelper poqUserId, and route errors to
 * NetworkErrorHandler. In the usual sync path, getRecentProducts() with no arguments turns stored
 * entries into a post body, sends it, and maps the returned products to domain models.
 */
package com.obvador.app.platform.repository2

import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.core.entity.recent.model.RecentProduct
import com.obvador.app.platform.core.entity.recent.model.RecentProductsPostBody
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.core.repository.RecentProductsRepositoryInterface
import com.obvador.app.platform.data.network.api.product.models.NetworkProduct
import com.obvador.app.platform.data.network.api.product.recent.apis.RecentProductsApi
import com.obvador.app.platform.data.network.api.product.recent.models.NetworkRecentProductsPostBody
import com.obvador.app.platform.data.room.mapper.recent.RecentProductMapper
import com.obvador.app.platform.error.NetworkErrorHandler
import com.obvador.app.platform.model.AppConfig
import com.obvador.app.platform.core.network.mapper.ProductListNetworkMapper
import com.obvador.app.platform.repository.storage.RecentProductStorage
import com.obvador.app.platform.util.PreferencesHelper
import com.obvador.app.platform.util.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Response

/**
 * Class in charge of managing the RecentProducts entities.
 * It can operate with:
 * - Backend: getting, updating and deleting recent products via api calls.
 * - Local: adding new entries, deleting all of them and getting all of them.
 */
open class RecentProductsRepository @Inject constructor(
    private val recentProductsApi: RecentProductsApi,
    private val recentProductStorage: RecentProductStorage,
    private val appConfig: AppConfig,
    private val preferencesHelper: PreferencesHelper,
    private val productListNetworkMapper: ProductListNetworkMapper,
    private val recentProductMapper: RecentProductMapper,
    private val networkErrorHandler: NetworkErrorHandler
) : RecentProductsRepositoryInterface {

    override fun getStoredRecentProducts(): Observable<RepositoryModel<List<RecentProduct>>> {
        return Observable.fromCallable {
            loadStoredEntries()
        }.compose(SchedulerProvider.subscribeOnIOAndObserveOnMain())
    }

    /**
     * Reuses the combined get-and-update endpoint with productId fixed at 0.
     */
    override fun getRecentProducts(recentProductsPostBody: RecentProductsPostBody): Observable<RepositoryModel<List<Product>>> {
        return getAndUpdateRecentProducts(0, recentProductsPostBody)
    }

    /**
     * The timestamp is taken inside saveRecentProduct, so it reflects subscription time rather
     * than the time this method is called.
     */
    override fun addRecentProduct(productId: Int): Observable<RepositoryModel<Void>> {
        return Observable.fromCallable { saveRecentProduct(productId) }.compose(SchedulerProvider.subscribeOnIOAndObserveOnMain())
    }

    override fun deleteRecentProducts(): Observable<RepositoryModel<Void>> {
        val appId = appConfig.appId
        val poqUserId = preferencesHelper.newPoqUserId
        // The server delete must complete first. The success model is emitted only after the
        // Completable, and only then does doOnNext clear local storage, so a failed API call
        // leaves local entries intact. The error handler sits after the scheduler compose, so it
        // also catches errors raised there.
        return recentProductsApi.deleteRecentProducts(appId, poqUserId)
                .andThen(Observable.just(RepositoryModel<Void>(null, RepositoryModel.SUCCESS_STATUS)))
                .doOnNext { recentProductStorage.removeAll() }
                .compose(SchedulerProvider.subscribeOnIOAndObserveOnMain())
                .onErrorResumeNext(networkErrorHandler::handleNetworkException)
    }

    override fun getRecentProductsPostBody(): Observable<RepositoryModel<RecentProductsPostBody>> {
        return Observable.fromCallable { loadRecentProducts() }.compose(SchedulerProvider.subscribeOnIOAndObserveOnMain())
    }

    override fun getAndUpdateRecentProducts(productId: Int,
                   recentProductsPostBody: RecentProductsPostBody): Observable<RepositoryModel<List<Product>>> {
        // appId, user id and the network body are all resolved on the calling thread when this
        // method is called, before any subscription.
        val appId = appConfig.appId
        val poqUserId = preferencesHelper.newPoqUserId
        val body: NetworkRecentProductsPostBody = recentProductMapper.getNetworkRecentProductsPostBody(recentProductsPostBody)
        // A 2xx response flows on as its body (or an empty list); a non-2xx one becomes an
        // HttpException. Example: a 500 response skips both map steps and reaches
        // handleNetworkException as an HttpException.
        return recentProductsApi.getAndUpdateRecentProducts(appId, productId, poqUserId, body)
                .compose(SchedulerProvider.subscribeOnIOAndObserveOnMain())
                .flatMap { response: Response<List<NetworkProduct>> ->
                    if (response.isSuccessful) successResponseToObservable(response) else errorResponseToObservable(response)
                }
                .map(productListNetworkMapper::mapToProducts)
                .map(ProductsSuccessMapper)
                .onErrorResumeNext(networkErrorHandler::handleNetworkException)
    }


    override fun clearRecentProducts(): Observable<RepositoryModel<Void>> {
        return Observable.fromCallable { clearStoredRecentProducts() }.compose(SchedulerProvider.subscribeOnIOAndObserveOnMain())
    }

    /**
     * Local only: clears storage without touching the backend, unlike deleteRecentProducts.
     */
    fun clearAll(): Observable<RepositoryModel<Void>> = clearRecentProducts()

    /**
     * Reloads the recent products from the stored entries; only the status is passed on.
     */
    fun getRecentProducts(): Observable<RepositoryModel<Void>> =
            getRecentProductsPostBody().flatMap { body ->
                if (body.isSuccessful) {
                    // The product list is dropped; only message and statusCode of the backend
                    // result are copied into a data-less model.
                    getRecentProducts(body.data).map { RepositoryModel<Void>(it.message, it.statusCode) }
                } else {
                    // If loading the post body did not succeed, its message and status pass
                    // through and no request is made.
                    Observable.just(RepositoryModel<Void>(body.message, body.statusCode))
                }
            }

    private fun saveRecentProduct(productId: Int): RepositoryModel<Void> {
        val locale: Locale = Locale.getDefault()
        // The pattern has second precision and no time-zone field, and Calendar.getInstance uses
        // the default time zone, so the stored value is local wall-clock time.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale)
        val instance: Calendar = Calendar.getInstance()
        val dateLastViewed = format.format(instance.time)
        val recentProduct: RecentProduct = RecentProduct(productId, dateLastViewed)
        recentProductStorage.saveRecentProduct(recentProduct)
        return RepositoryModel(null, RepositoryModel.SUCCESS_STATUS)
    }

    private fun loadRecentProducts(): RepositoryModel<RecentProductsPostBody> {
        val list = recentProductStorage.getAll()
        // The whole stored list is mapped into one post body, so every saved entry is sent on the
        // next sync.
        return RepositoryModel(recentProductMapper.getRecentProductsPostBody(list), RepositoryModel.SUCCESS_STATUS)
    }

    private fun loadStoredEntries(): RepositoryModel<List<RecentProduct>> {
        return RepositoryModel(recentProductStorage.getAll(), RepositoryModel.SUCCESS_STATUS)
    }

    private fun clearStoredRecentProducts(): RepositoryModel<Void> {
        recentProductStorage.deleteAll()
        return RepositoryModel(null, RepositoryModel.SUCCESS_STATUS)
    }

    private fun successResponseToObservable(
            response: Response<List<NetworkProduct>>): ObservableSource<List<NetworkProduct>> {
        // Observable.just rejects null in RxJava 2, so a successful response without a body
        // becomes an empty list instead.
        return if (response.body() == null) {
            Observable.just(ArrayList<NetworkProduct>())
        } else Observable.just(response.body()!!)
    }

    private fun errorResponseToObservable(
            response: Response<List<NetworkProduct>>): ObservableSource<List<NetworkProduct>> {
        // HttpException keeps the Response, so the error handler can read its status code.
        return Observable.error(HttpException(response))
    }

    /**
     * Stateless singleton used in map: every product list, including an empty one, becomes a
     * SUCCESS_STATUS model.
     */
    private object ProductsSuccessMapper : Function<List<Product>, RepositoryModel<List<Product>>> {
        override fun apply(products: List<Product>): RepositoryModel<List<Product>> {
            return RepositoryModel(products, RepositoryModel.SUCCESS_STATUS)
        }
    }

}
