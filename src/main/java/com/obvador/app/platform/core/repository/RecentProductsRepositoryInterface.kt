/*
 * Declares the recent-product operations, each returning an Observable of a RepositoryModel.
 * Methods with Void data report only an outcome.
 */
package com.obvador.app.platform.core.repository

import com.obvador.app.platform.core.entity.recent.model.RecentProduct
import com.obvador.app.platform.core.entity.recent.model.RecentProductsPostBody
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.product.model.Product
import io.reactivex.Observable

/**
 * Recently viewed products, kept on the device and on the server.
 */
interface RecentProductsRepositoryInterface {
    fun getStoredRecentProducts(): Observable<RepositoryModel<List<RecentProduct>>>

    /**
     * Needs a ready post body, which a caller can first obtain from getRecentProductsPostBody.
     */
    fun getRecentProducts(recentProductsPostBody: RecentProductsPostBody): Observable<RepositoryModel<List<Product>>>

    fun addRecentProduct(productId: Int): Observable<RepositoryModel<Void>>

    fun deleteRecentProducts(): Observable<RepositoryModel<Void>>

    fun getRecentProductsPostBody(): Observable<RepositoryModel<RecentProductsPostBody>>

    /**
     * Takes both the product just viewed and the body to send, and answers with the resulting
     * product list.
     */
    fun getAndUpdateRecentProducts(productId: Int, recentProductsPostBody: RecentProductsPostBody): Observable<RepositoryModel<List<Product>>>

    fun clearRecentProducts(): Observable<RepositoryModel<Void>>
}
