/*
 * Creates a ListStateImpl backed by the ProductListRepository resolved from the current scope.
 * Each call makes a new state object over whatever repository instance Koin supplies.
 */
package app.di.productlist2

import com.obvador.platform.data.product.list.repository.api.ProductListRepository
import com.obvador.platform.view.product.list.state.ListState
import com.obvador.platform.view.product.list.state.ListStateImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ListStateFactory : Function2<Scope, DefinitionParameters, ListState> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ListState {
        return ListStateImpl(
            productListRepository = scope.get<ProductListRepository>()
        )
    }
}
