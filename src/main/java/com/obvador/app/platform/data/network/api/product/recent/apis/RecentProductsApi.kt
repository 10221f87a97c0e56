/*
 * Two Retrofit calls on the server-side recently viewed list of one app and user. The POST records
 * a viewed product and returns the updated list; the DELETE clears the list.
 */
package com.obvador.app.platform.data.network.api.product.recent.apis

import com.obvador.app.platform.data.network.api.product.models.NetworkProduct
import com.obvador.app.platform.data.network.api.product.recent.models.NetworkRecentProductsPostBody
import io.reactivex.Completable
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The user's recently viewed products, kept on the server.
 */
interface RecentProductsApi {

    /**
     * Wrapped in Response so the caller can read the HTTP status and headers, not only the decoded
     * product list.
     */
    @POST("products/recent/{appId}/{productId}/{poqUserId}")
    fun getAndUpdateRecentProducts(
        @Path("appId") appId: Int,
        @Path("productId") productId: Int,
        @Path("poqUserId") poqUserId: String,
        @Body body: NetworkRecentProductsPostBody
    ): Observable<Response<List<NetworkProduct>>>

    @DELETE("products/recent/{appId}/{poqUserId}")
    fun deleteRecentProducts(@Path("appId") appId: Int, @Path("poqUserId") poqUserId: String): Completable
}
