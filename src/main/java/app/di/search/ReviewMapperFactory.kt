/*
 * Supplies the Mapper over Review and NetworkReview by constructing a ReviewItemMapper; that class
 * is not imported, so it comes from this package, and nothing is taken from the scope.
 */
package app.di.search

import com.obvador.app.platform.data.network.api.reviews.models.NetworkReview
import com.obvador.app.platform.domain.review.model.Review
import com.obvador.app.platform.mapping.Mapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Review mapper factory
 *
 */
internal object ReviewMapperFactory :
    Function2<Scope, DefinitionParameters, @JvmSuppressWildcards Mapper<Review, NetworkReview>> {

    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): @JvmSuppressWildcards Mapper<Review, NetworkReview> = ReviewItemMapper()
}
