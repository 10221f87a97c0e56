/*
 * Lets callers ask for AnalyticsEventsSource and receive the same analytics events source
 * singleton that Analytics lookups get.
 */
package com.obvador.app.platform.di3

import com.obvador.app.platform.analytics.events.AnalyticsEventsSource
import com.obvador.app.platform.data.analytics.AnalyticsEventsSourceImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ResolvedLegacyDefinition : Function2<Scope, DefinitionParameters,
    AnalyticsEventsSource> {
  // Hands out the registered events source instance.
  override fun invoke(scope: Scope, parameters: DefinitionParameters): AnalyticsEventsSource {
    // Although this is registered as a factory, it creates no new object. The lookup always
    // returns the one instance built by LegacyConfigDefinition.
    return scope.get(AnalyticsEventsSourceImpl::class,
        null, null)
  }
}
