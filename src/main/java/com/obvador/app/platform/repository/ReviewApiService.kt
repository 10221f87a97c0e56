package com.obvador.app.platform.repository

import com.obvador.app.platform.data.network.api.reviews.apis.ReviewApi
import com.obvador.app.platform.data.network.api.reviews.models.NetworkReview
import com.obvador.app.platform.domain.review.model.Review
import io.reactivex.Single

/**
 * Loads pages of reviews from the server as domain reviews.
 */
class ReviewApiService(private val reviewApi: ReviewApi) {

    fun getReviews(page: Int, pageSize: Int): Single<List<Review>> =
        reviewApi.getReviews(page, pageSize).map { reviews -> reviews.map { it.toReview() } }

    private fun NetworkReview.toReview() = Review(
        id = id,
        title = title.orEmpty(),
        text = text.orEmpty(),
        rating = rating,
        author = author.orEmpty(),
        date = date.orEmpty()
    )
}
