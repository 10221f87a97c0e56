/*
 * Builds the user migrator from a legacy-to-storage user mapper, the legacy user storage and the
 * current user storage, each resolved by type with no qualifier.
 */
package com.obvador.app.platform.di3

import app.user.storage.mapper.LegacyToStorageUserMapper
import app.features.account.user.data.local.storage.store.LegacyUserStorage
import app.features.account.user.data.local.storage.store.UserMigrator
import app.features.account.user.data.local.storage.store.UserMigratorImpl
import app.features.account.user.data.local.storage.store.UserStorage
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CompositeRepositoryDefinition : Function2<Scope, DefinitionParameters, UserMigrator> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): UserMigrator {
    // Passes the mapper, then the legacy storage, then the current storage, in that order. Values
    // passed as definition parameters are ignored.
    return UserMigratorImpl(scope.get(
        LegacyToStorageUserMapper::class, null, null), scope.get(LegacyUserStorage::class, null, null),
        scope.get(UserStorage::class, null, null))
  }
}
