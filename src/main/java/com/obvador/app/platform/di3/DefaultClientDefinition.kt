/*
 * Creates a new ConfigStoreImpl, which has no dependencies, each time the container is asked for a
 * ConfigStore, because the module registers it as a factory.
 */
package com.obvador.app.platform.di3

import com.obvador.app.platform.data.network.ConfigStore
import com.obvador.app.platform.data.network.ConfigStoreImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DefaultClientDefinition : Function2<Scope, DefinitionParameters, ConfigStore> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ConfigStore {
    return ConfigStoreImpl()
  }
}
