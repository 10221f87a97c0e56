/*
 * Answers each lookup of StorageMigration with a new DefaultStorageMigration. It needs nothing
 * from the container and ignores definition parameters.
 */
package com.obvador.app.platform.di3

import app.user.storage.mapper.DefaultStorageMigration
import app.user.storage.mapper.StorageMigration
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FallbackDefinition : Function2<Scope, DefinitionParameters, StorageMigration> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): StorageMigration {
    return DefaultStorageMigration()
  }
}
