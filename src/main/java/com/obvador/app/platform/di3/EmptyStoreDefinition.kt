/*
 * Provides the domain-to-storage user mapper as a fresh DomainToStorageUserMapperImpl on each
 * lookup, with no dependencies and no qualifier.
 */
package com.obvador.app.platform.di3

import app.user.storage.mapper.DomainToStorageUserMapper
import app.user.storage.mapper.DomainToStorageUserMapperImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EmptyStoreDefinition : Function2<Scope, DefinitionParameters, DomainToStorageUserMapper> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): DomainToStorageUserMapper {
    return DomainToStorageUserMapperImpl()
  }
}
