/*
 * Binds the CoordinatorFactory type to a CoordinatorFactoryImpl built around the ItemsClient
 * resolved from the current scope. That client must be resolvable there, or the definition throws.
 */
package app.di.productlist2

import com.obvador.platform.view.product.filters.domain.CoordinatorFactory
import com.obvador.platform.view.product.filters.domain.CoordinatorFactoryImpl
import com.obvador.platform.view.product.filters.domain.ItemsClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ItemRepositoryFactory : Function2<Scope, DefinitionParameters, CoordinatorFactory> {
    override fun invoke(scope: Scope, params: DefinitionParameters): CoordinatorFactory {
        return CoordinatorFactoryImpl(
            itemsClient = scope.get<ItemsClient>()
        )
    }
}
