package com.obvador.app.platform.domain.repositories

import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.review.model.Review
import io.reactivex.Observable

/**
 * The reviews of one product in one country.
 */
interface ReviewRepository {
    fun getReviews(countryCode: String, productId: Int): Observable<RepositoryModel<List<Review>>>
}
