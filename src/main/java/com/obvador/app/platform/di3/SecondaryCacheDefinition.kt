/*
 * Builds a new LegacyToStorageUserMapperImpl on each lookup. The user migrator takes it by its
 * LegacyToStorageUserMapper type when the migrator is first created.
 */
package com.obvador.app.platform.di3

import app.user.storage.mapper.LegacyToStorageUserMapper
import app.user.storage.mapper.LegacyToStorageUserMapperImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SecondaryCacheDefinition : Function2<Scope, DefinitionParameters, LegacyToStorageUserMapper> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): LegacyToStorageUserMapper {
    return LegacyToStorageUserMapperImpl()
  }
}
