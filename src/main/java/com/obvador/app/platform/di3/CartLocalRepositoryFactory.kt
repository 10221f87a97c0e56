/*
 * Builds the WishlistDataSource binding by resolving two dependencies from the calling Koin scope
 * and handing them to a FeatureConfigLoader.
 */
package com.obvador.app.platform.di3

import com.obvador.app.platform.storage.FeatureConfigLoader
import com.obvador.app.platform.core.source.CartDataSource
import com.obvador.app.platform.core.source.WishlistDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CartLocalRepositoryFactory : Function2<Scope, DefinitionParameters, WishlistDataSource> {
    /**
     * The mapper is looked up by the featureConfigStorageMapperName qualifier, so a definition
     * registered under that name must exist or Koin's get fails here.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WishlistDataSource = FeatureConfigLoader(
        cartStore = scope.get(CartDataSource::class),
        mapper = scope.get(named(featureConfigStorageMapperName))
    )
}
