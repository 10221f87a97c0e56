/*
 * Creates the SimpleCache with no arguments. The module registers it as a single, so one cache
 * object is shared.
 */
package com.obvador.app.platform.di3

import com.obvador.app.platform.cache.SimpleCache
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SimpleCacheDefinition : Function2<Scope, DefinitionParameters, SimpleCache> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): SimpleCache {
    return SimpleCache()
  }
}
