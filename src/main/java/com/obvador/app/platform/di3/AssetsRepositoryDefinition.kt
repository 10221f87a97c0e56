/*
 * Builds the web assets repository from the registered AssetsApi and AppConfig, both fetched by
 * type with no qualifier. The module keeps the result as one shared instance.
 */
package com.obvador.app.platform.di3

import com.obvador.app.platform.data.network.api.assets.apis.AssetsApi
import com.obvador.app.platform.repository.AssetsRepository
import com.obvador.app.platform.repository.WebAssetsRepository
import com.obvador.app.platform.model.AppConfig
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AssetsRepositoryDefinition : Function2<Scope, DefinitionParameters, AssetsRepository> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): AssetsRepository {
    return WebAssetsRepository(scope.get(AssetsApi::class,
        null, null), scope.get(AppConfig::class, null,
        null))
  }
}
