/*
 * Supplies a new DialogFactory, typed as DialogFactoryInterface, on every lookup. It takes no
 * dependencies and ignores definition parameters.
 */
package com.obvador.app.platform.di3

import com.obvador.app.platform.repository2.DialogFactory
import com.obvador.app.platform.repository2.DialogFactoryInterface
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PlainCacheDefinition : Function2<Scope, DefinitionParameters, DialogFactoryInterface> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): DialogFactoryInterface {
    return DialogFactory()
  }
}
