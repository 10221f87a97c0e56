/*
 * Declares one paged review lookup.
 */
package com.obvador.app.platform.core.repository

import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.review.model.Review
import io.reactivex.Observable

/**
 * Pages of product reviews.
 */
interface ReviewRepositoryInterface {
    /**
     * The caller chooses both the page and the page size.
     */
    fun getReviews(page: Int, pageSize: Int): Observable<RepositoryModel<List<Review>>>
}
