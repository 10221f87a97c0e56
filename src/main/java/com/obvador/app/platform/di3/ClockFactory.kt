package com.obvador.app.platform.di3

import com.obvador.app.platform.preferences.Preferences
import com.obvador.app.platform.preferences.PreferencesImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds PreferencesImpl with no arguments, so it needs nothing from the scope.
 */
internal object ClockFactory : Function2<Scope, ParametersHolder, Preferences> {
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder): Preferences = PreferencesImpl()
}
