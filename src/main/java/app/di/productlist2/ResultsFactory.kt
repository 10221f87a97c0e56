/*
 * Returns a new ItemsClientImpl for the ItemsClient type, needing nothing from the scope or the
 * parameters.
 */
package app.di.productlist2

import com.obvador.platform.view.product.filters.domain.ItemsClient
import com.obvador.platform.view.product.filters.domain.ItemsClientImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ResultsFactory : Function2<Scope, DefinitionParameters, ItemsClient> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ItemsClient {
        return ItemsClientImpl()
    }
}
