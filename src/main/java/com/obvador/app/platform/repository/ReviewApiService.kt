package com.obvador.app.platform.repository

import app.di.search.ReviewMapper
import com.obvador.app.platform.data.network.api.reviews.apis.ReviewApi
import com.obvador.app.platform.domain.review.model.Review
import io.reactivex.Single

/**
 * Loads pages of reviews from the server as domain reviews.
 */
class ReviewApiService(private val reviewApi: ReviewApi) {

    private val reviewMapper = ReviewMapper()

    fun getReviews(page: Int, pageSize: Int): Single<List<Review>> =
        reviewApi.getReviews(page, pageSize).map { reviewMapper(it) }

    /** The reviews of product [productId] in the country [countryCode]. */
    fun getReviews(countryCode: String, productId: Int): Single<List<Review>> =
        reviewApi.getProductReviews(countryCode, productId).map { reviewMapper(it) }
}
