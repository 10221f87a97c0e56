package app.di.search

import com.obvador.app.platform.data.network.api.reviews.models.NetworkReview
import com.obvador.app.platform.core.network.mapper.ReviewMapper
import com.obvador.app.platform.domain.review.model.Review
import com.obvador.app.platform.mapping.Mapper

/**
 * Review mapper factory
 *
 */
internal object ReviewMapperFactory :
    Function2<p.a.b.m.a, p.a.b.j.a, @JvmSuppressWildcards Mapper<Review, NetworkReview>> {

    /**
     * Builds a new ReviewMapper on every call. Neither argument is read, so the result does not
     * depend on anything in p1.
     */
    override fun invoke(
        p1: p.a.b.m.a,
        p2: p.a.b.j.a
    ): @JvmSuppressWildcards Mapper<Review, NetworkReview> = ReviewMapper()
}
