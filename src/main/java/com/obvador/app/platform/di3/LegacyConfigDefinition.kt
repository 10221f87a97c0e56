/*
 * Creates the one analytics events source that the module keeps as a single. The Analytics and
 * AnalyticsEventsSource definitions both hand out this object.
 */
package com.obvador.app.platform.di3

import com.obvador.app.platform.data.analytics.AnalyticsEventsSourceImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LegacyConfigDefinition : Function2<Scope, DefinitionParameters, AnalyticsEventsSourceImpl> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): AnalyticsEventsSourceImpl {
    return AnalyticsEventsSourceImpl()
  }
}
