/*
 * Reads reviews either as one page of all reviews or as the reviews of one product in one country,
 * each as a Single list.
 */
package com.obvador.app.platform.data.network.api.reviews.apis

import com.obvador.app.platform.data.network.api.reviews.models.NetworkReview
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * A page of product reviews.
 */
interface ReviewApi {

    /**
     * The page number and page size are sent as query parameters.
     */
    @GET("reviews")
    fun getReviews(@Query("page") page: Int, @Query("pageSize") pageSize: Int): Single<List<NetworkReview>>

    @GET("reviews/{countryCode}/{productId}")
    fun getProductReviews(@Path("countryCode") countryCode: String, @Path("productId") productId: Int): Single<List<NetworkReview>>
}
