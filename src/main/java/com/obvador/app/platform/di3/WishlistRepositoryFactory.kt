/*
 * Exposes WishlistUseCase as a WishlistRepository over the scope's WishlistDataSource.
 */
package com.obvador.app.platform.di3

import sdk.features.shop.wishlist.items.data.repository.WishlistRepository
import com.obvador.app.platform.core.source.WishlistDataSource
import com.obvador.app.platform.domain.repository.WishlistUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object WishlistRepositoryFactory : Function2<Scope, DefinitionParameters, WishlistUseCase> {
    /**
     * CartLocalRepositoryFactory returns a FeatureConfigLoader typed as WishlistDataSource, so
     * when both are registered, that loader is what this repository receives.
     */
    override fun invoke(scope: Scope, paramsHolder: DefinitionParameters): WishlistUseCase = WishlistRepository(scope.get<WishlistDataSource>())
}
