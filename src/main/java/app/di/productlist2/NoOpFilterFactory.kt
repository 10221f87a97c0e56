/*
 * Supplies the FeedFactoryMap type with a NoOpFeedFactoryMap, creating a new instance on each call
 * and ignoring both the scope and the definition parameters.
 */
package app.di.productlist2

import com.obvador.platform.view.product.filters.domain.FeedFactoryMap
import com.obvador.platform.view.product.filters.domain.NoOpFeedFactoryMap
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NoOpFilterFactory : Function2<Scope, DefinitionParameters, FeedFactoryMap> {
    override fun invoke(scope: Scope, params: DefinitionParameters): FeedFactoryMap {
        return NoOpFeedFactoryMap()
    }
}
