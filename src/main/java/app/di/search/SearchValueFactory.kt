/*
 * Supplies the Mapper over SearchItem and NetworkSearchPredictionValue as a new
 * SearchPredictionValueMapper from this package, resolving nothing from the scope.
 */
package app.di.search

import com.obvador.app.platform.data.network.api.product.search.models.NetworkSearchPredictionValue
import com.obvador.app.platform.domain.product.search.model.SearchItem
import com.obvador.app.platform.mapping.Mapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchValueFactory :
    Function2<Scope, DefinitionParameters, @JvmSuppressWildcards Mapper<SearchItem, NetworkSearchPredictionValue>> {

    /**
     * It differs from SearchCategoryFactory only in the prediction model type, which erasure hides
     * from Koin.
     */
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): @JvmSuppressWildcards Mapper<SearchItem, NetworkSearchPredictionValue> = SearchPredictionValueMapper()
}
