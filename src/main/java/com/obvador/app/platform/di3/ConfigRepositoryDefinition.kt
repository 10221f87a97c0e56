/*
 * Combines the web assets repository and the local store into one object behind the assets
 * repository interface, taking both from the container by type.
 */
package com.obvador.app.platform.di3

import com.obvador.app.platform.repository.AssetsRepository
import com.obvador.app.platform.repository2.PoqAssetsRepository as CombinedAssetsRepository
import com.obvador.app.platform.repository2.LocalStore
import com.obvador.app.platform.domain.repositories.PoqAssetsRepositoryInterface as AssetsRepositoryInterface
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ConfigRepositoryDefinition : Function2<Scope, DefinitionParameters, AssetsRepositoryInterface> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): AssetsRepositoryInterface {
    // Both dependencies are singles in this module, and this repository is registered as a single
    // too, so the app holds one of each.
    return CombinedAssetsRepository(scope.get(AssetsRepository::class,
        null, null), scope.get(LocalStore::class, null,
        null))
  }
}
