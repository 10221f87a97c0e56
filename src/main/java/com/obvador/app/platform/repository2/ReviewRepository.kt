/*
 * Fetches reviews through ReviewApiService and the injected LocalStore.fromSingle, which wraps
 * each Single into an Observable of RepositoryModel. One class serves two interfaces. The Int, Int
 * overload takes a page and page size, and the String, Int overload a country code and product id;
 * Kotlin picks between them by argument types.
 */
package com.obvador.app.platform.repository2

import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.core.repository.ReviewRepositoryInterface
import com.obvador.app.platform.domain.repositories.ReviewRepository as ProductReviewRepository
import com.obvador.app.platform.domain.review.model.Review
import com.obvador.app.platform.repository.ReviewApiService
import io.reactivex.Observable
import javax.inject.Inject

class ReviewRepository @Inject constructor(
    private val reviewApiService: ReviewApiService,
    private val repositoryNetwork: LocalStore
) : ReviewRepositoryInterface, ProductReviewRepository {

    override fun getReviews(page: Int, pageSize: Int): Observable<RepositoryModel<List<Review>>> {
        return repositoryNetwork.fromSingle(reviewApiService.getReviews(page, pageSize))
    }

    override fun getReviews(countryCode: String, productId: Int): Observable<RepositoryModel<List<Review>>> {
        return repositoryNetwork.fromSingle(reviewApiService.getReviews(countryCode, productId))
    }
}
