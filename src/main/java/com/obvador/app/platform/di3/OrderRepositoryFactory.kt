/*
 * Provides ConfigDataSource as an OrderLocalDataSource built from the scope's CartDataSource and a
 * mapper qualified by orderDataSourceMapperName.
 */
package com.obvador.app.platform.di3

import com.obvador.app.platform.storage.OrderLocalDataSource
import com.obvador.app.platform.core.source.CartDataSource
import com.obvador.app.platform.core.source.ConfigDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object OrderRepositoryFactory : Function2<Scope, DefinitionParameters, ConfigDataSource> {
    /**
     * This has the same two-lookup shape as CartLocalRepositoryFactory; only the qualifier and the
     * returned type differ.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ConfigDataSource = OrderLocalDataSource(
        cartStore = scope.get(CartDataSource::class),
        mapper = scope.get(named(orderDataSourceMapperName))
    )
}
