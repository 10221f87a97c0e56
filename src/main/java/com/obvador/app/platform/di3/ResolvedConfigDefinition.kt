/*
 * Lets callers ask for the Analytics type and receive the analytics events source singleton.
 */
package com.obvador.app.platform.di3

import com.obvador.app.platform.data.analytics.AnalyticsEventsSourceImpl
import com.obvador.app.platform.domain.analytics.Analytics
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ResolvedConfigDefinition : Function2<Scope, DefinitionParameters, Analytics> {
  // Hands out the registered events source instance.
  override fun invoke(scope: Scope, parameters: DefinitionParameters): Analytics {
    // Although this is registered as a factory, it creates no new object. The lookup hits the
    // single entry, so every Analytics caller shares one instance.
    return scope.get(AnalyticsEventsSourceImpl::class,
        null, null)
  }
}
