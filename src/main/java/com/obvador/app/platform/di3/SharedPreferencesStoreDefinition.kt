/*
 * Builds the legacy user storage over the SharedPreferences and SimpleCache from the container,
 * both fetched by type with no qualifier.
 */
package com.obvador.app.platform.di3

import android.content.SharedPreferences
import app.features.account.user.data.local.storage.store.LegacyUserStorage
import app.features.account.user.data.local.storage.store.LegacyUserStorageImpl
import com.obvador.app.platform.cache.SimpleCache
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SharedPreferencesStoreDefinition : Function2<Scope, DefinitionParameters, LegacyUserStorage> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): LegacyUserStorage {
    // SimpleCache is a single in this module, so this storage shares its cache with anything else
    // that holds SimpleCache.
    return LegacyUserStorageImpl(scope.get(
        SharedPreferences::class, null, null), scope.get(SimpleCache::class, null, null))
  }
}
