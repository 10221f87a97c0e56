/*
 * Ignores both scope and parameters and returns a new DefaultStore on each call, so any sharing
 * depends on how the definition is registered.
 */
package app.di.productlist2

import com.obvador.platform.view.product.filters.adapter.store.DefaultStore
import com.obvador.platform.view.product.filters.adapter.store.Store
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DefaultStoreFactory : Function2<Scope, DefinitionParameters, Store> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Store {
        return DefaultStore()
    }
}
