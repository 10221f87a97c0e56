/*
 * Assembles the filters contract from four collaborators resolved in the current scope: the feed
 * factory map, the store factory, the coordinator factory and the filter UI. Each one is looked up
 * when the definition runs. All four must be resolvable from that scope, otherwise resolution
 * throws before FiltersContractImpl is built.
 */
package app.di.productlist2

import com.obvador.platform.view.product.filters.domain.CoordinatorFactory
import com.obvador.platform.view.product.filters.domain.FeedFactoryMap
import com.obvador.platform.view.product.filters.domain.FilterUi
import com.obvador.platform.view.product.filters.domain.FiltersContract
import com.obvador.platform.view.product.filters.domain.FiltersContractImpl
import com.obvador.platform.view.product.filters.domain.StoreFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FiltersCoordinatorFactory : Function2<Scope, DefinitionParameters, FiltersContract> {
    override fun invoke(scope: Scope, params: DefinitionParameters): FiltersContract {
        return FiltersContractImpl(
            feedFactoryMap = scope.get<FeedFactoryMap>(),
            storeFactory = scope.get<StoreFactory>(),
            coordinatorFactory = scope.get<CoordinatorFactory>(),
            filterUi = scope.get<FilterUi>()
        )
    }
}
