/*
 * Supplies StorageToDomainUserMapper as a Mapper<User, StorageUser> under
 * storageToDomainUserMapperName, so only a lookup with that qualifier reaches it.
 */
package com.obvador.app.platform.di3

import app.user.storage.mapper.StorageToDomainUserMapper
import app.user.model.User
import app.user.storage.model.StorageUser
import com.obvador.app.platform.mapping.Mapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ResultHandlerDefinition : Function2<Scope, DefinitionParameters,
    Mapper<User, StorageUser>> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): Mapper<User, StorageUser> {
    return StorageToDomainUserMapper()
  }
}
