/*
 * Produces the CountryConfigRepository binding as a DataSourceRepository that combines a
 * ProductDataSource with CountryConfigMemory, both taken from the calling scope.
 */
package com.obvador.app.platform.di3

import com.obvador.app.platform.repository2.DataSourceRepository
import com.obvador.app.platform.config.memory.CountryConfigMemory
import com.obvador.app.platform.core.source.ProductDataSource
import com.obvador.app.platform.core.repository.CountryConfigRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DataSourceRepositoryFactory : Function2<Scope, DefinitionParameters, CountryConfigRepository> {
    /**
     * Named arguments tie each lookup to its parameter, and a missing definition for either type
     * makes the lookup fail before the repository is built.
     */
    override fun invoke(scope: Scope, paramsHolder: DefinitionParameters): CountryConfigRepository = DataSourceRepository(
        productDataSource = scope.get<ProductDataSource>(),
        countryConfigMemory = scope.get<CountryConfigMemory>()
    )
}
