/*
 * Loads reviews for a product in the current country, passing that country's code with the product
 * id to ReviewRepository.
 */
package com.obvador.app.platform.reviews

import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.core.repository.CountryConfigRepository
import com.obvador.app.platform.domain.repositories.ReviewRepository
import com.obvador.app.platform.domain.review.model.Review
import io.reactivex.Observable
import javax.inject.Inject

class ReviewSourceImpl @Inject constructor(private val reviewRepository: ReviewRepository,
                                            private val countryConfigRepository: CountryConfigRepository): ReviewSource {
    override fun loadReviews(productId: Int):
            Observable<RepositoryModel<List<Review>>> {
        // The country is read when loadReviews is called, not when the stream is subscribed. A
        // later country change does not alter a stream already returned.
        val countryConfig = countryConfigRepository.currentCountryConfig
        return reviewRepository.getReviews(countryConfig.countryCode, productId)
    }
}
