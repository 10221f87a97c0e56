/*
 * Supplies the StoreFactory type with a fresh StoreFactoryImpl each time, leaving both the scope
 * and the definition parameters unused.
 */
package app.di.productlist2

import com.obvador.platform.view.product.filters.domain.StoreFactory
import com.obvador.platform.view.product.filters.domain.StoreFactoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FilterStoreFactory : Function2<Scope, DefinitionParameters, StoreFactory> {
    override fun invoke(scope: Scope, params: DefinitionParameters): StoreFactory {
        return StoreFactoryImpl()
    }
}
