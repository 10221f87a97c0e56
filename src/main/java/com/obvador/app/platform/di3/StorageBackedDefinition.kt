/*
 * Provides the LocalStore as a RepositoryNetworkImpl built on the registered NetworkErrorHandler.
 * One shared instance feeds the combined assets repository.
 */
package com.obvador.app.platform.di3

import com.obvador.app.platform.repository2.LocalStore
import com.obvador.app.platform.repository2.RepositoryNetworkImpl
import com.obvador.app.platform.error.NetworkErrorHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StorageBackedDefinition : Function2<Scope, DefinitionParameters, LocalStore> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): LocalStore {
    return RepositoryNetworkImpl(scope.get(NetworkErrorHandler::class,
        null, null))
  }
}
