/*
 * Binds LocalStore to a LocalStoreRepository whose mapper is resolved by the localStoreMapperName
 * qualifier.
 */
package com.obvador.app.platform.di3

import com.obvador.app.platform.repository2.LocalStore
import com.obvador.app.platform.repository.LocalStoreRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object LocalStoreRepositoryFactory : Function2<Scope, DefinitionParameters, LocalStore> {
    /**
     * Only the named lookup is used, so an unqualified mapper of the same type would not satisfy
     * it.
     */
    override fun invoke(scope: Scope, paramsHolder: DefinitionParameters): LocalStore =
        LocalStoreRepository(mapper = scope.get(named(localStoreMapperName)))
}
