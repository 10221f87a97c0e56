/*
 * Provides a Mapper from String to UserType, implemented by ProductCacheImpl on top of the scope's
 * Preferences.
 */
package com.obvador.app.platform.di3

import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.preferences.Preferences
import com.obvador.app.platform.core.store.cache.ProductCacheImpl
import app.user.model.UserType
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProductCacheFactory : Function2<Scope, DefinitionParameters, Mapper<String, UserType>> {
    /**
     * ClockFactory is the factory in this package that produces the Preferences resolved here, as
     * a PreferencesImpl.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): Mapper<String, UserType>  = ProductCacheImpl(scope.get<Preferences>())
}
