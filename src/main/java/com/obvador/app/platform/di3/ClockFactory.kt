/*
 * Provides the Preferences binding as a PreferencesImpl that needs nothing from the scope.
 */
package com.obvador.app.platform.di3

import com.obvador.app.platform.preferences.Preferences
import com.obvador.app.platform.preferences.PreferencesImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ClockFactory : Function2<Scope, DefinitionParameters, Preferences> {
    /**
     * Each invocation creates a new instance, and reuse is decided by the module registration.
     */
    override fun invoke(scope: Scope, paramsHolder: DefinitionParameters): Preferences = PreferencesImpl()
}
