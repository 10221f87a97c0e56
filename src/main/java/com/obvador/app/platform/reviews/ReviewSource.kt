/*
 * Loads a product's reviews, by numeric product id, as a stream of repository results.
 */
package com.obvador.app.platform.reviews

import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.review.model.Review
import io.reactivex.Observable

interface ReviewSource {
    fun loadReviews(productId: Int): Observable<RepositoryModel<List<Review>>>
}
