/*
 * Returns a new FilterStoreImpl for the FilterStore type on every call, with no dependencies taken
 * from the scope or parameters.
 */
package app.di.productlist2

import com.obvador.platform.view.product.filters.state.FilterStore
import com.obvador.platform.view.product.filters.state.FilterStoreImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FilterStateFactory : Function2<Scope, DefinitionParameters, FilterStore> {
    override fun invoke(scope: Scope, params: DefinitionParameters): FilterStore {
        return FilterStoreImpl()
    }
}
