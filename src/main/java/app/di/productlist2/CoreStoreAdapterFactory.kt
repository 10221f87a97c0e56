/*
 * Wraps the scope's Store in a StoreAdapterImpl and hands it out as a StoreAdapter whose first
 * type argument is Any.
 */
package app.di.productlist2

import com.obvador.platform.view.product.filters.adapter.StoreAdapter
import com.obvador.platform.view.product.filters.adapter.StoreAdapterImpl
import com.obvador.platform.view.product.filters.adapter.store.Store
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CoreStoreAdapterFactory : Function2<Scope, DefinitionParameters, StoreAdapter<Any, *>> {
    override fun invoke(scope: Scope, params: DefinitionParameters): StoreAdapter<Any, *> {
        // The generic type arguments in this cast are not checked at runtime, so only the raw
        // StoreAdapter type is verified.
        return StoreAdapterImpl(
            store = scope.get<Store>()
        ) as StoreAdapter<Any, *>
    }
}
