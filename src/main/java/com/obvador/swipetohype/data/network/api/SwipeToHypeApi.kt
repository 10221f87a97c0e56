/*
 * Retrofit declaration of two paged product endpoints, each taking the app id in the path plus the
 * last product id and page size as query parameters.
 */
package com.obvador.swipetohype.data.network.api

import com.obvador.app.platform.data.network.api.product.models.NetworkProduct
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SwipeToHypeApi {

  @GET("Tinder/Products/{appId}")
  fun getAllProducts(@Path("appId") appId: Int, @Query("lastProductId") startId: Int, @Query("count") pageSize: Int):
      Observable<List<NetworkProduct>>

  /**
   * Same paging as getAllProducts, narrowed to one category by an extra path segment.
   */
  @GET("Tinder/ProductsInCategory/{appId}/{categoryId}")
  fun getSwipeToHypeProducts(@Path("appId") appId: Int, @Path("categoryId") categoryId: Int, @Query("lastProductId") startId: Int, @Query(
      "count") pageSize: Int):
      Observable<List<NetworkProduct>>
}
