/*
 * Registers the domain-to-legacy user mapper as a Mapper<LegacyStorageUser, User> under
 * legacyDomainToStorageUserMapperName. Like the other Mapper entries, it is told apart only by
 * that qualifier.
 */
package com.obvador.app.platform.di3

import app.user.model.User
import app.user.storage.mapper.DomainToLegacyStorageUserMapper as LegacyDomainToStorageUserMapper
import app.user.storage.model.LegacyStorageUser
import com.obvador.app.platform.mapping.Mapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SecondaryStoreDefinition : Function2<Scope, DefinitionParameters,
    Mapper<LegacyStorageUser, User>> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): Mapper<LegacyStorageUser, User> {
    return LegacyDomainToStorageUserMapper()
  }
}
