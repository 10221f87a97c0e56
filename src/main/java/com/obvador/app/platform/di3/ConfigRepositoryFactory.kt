/*
 * Supplies ConfigUseCase as a ConfigRepository backed by the scope's ConfigDataSource.
 */
package com.obvador.app.platform.di3

import com.obvador.app.platform.repository2.ConfigRepository
import com.obvador.app.platform.core.source.ConfigDataSource
import com.obvador.app.platform.domain.repository.ConfigUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ConfigRepositoryFactory : Function2<Scope, DefinitionParameters, ConfigUseCase> {
    /**
     * ConfigDataSource must be resolvable here, and OrderRepositoryFactory is the factory in this
     * package that produces one, as an OrderLocalDataSource.
     */
    override fun invoke(scope: Scope, paramsHolder: DefinitionParameters): ConfigUseCase = ConfigRepository(configDataSource = scope.get<ConfigDataSource>())
}
