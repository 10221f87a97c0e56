/*
 * Supplies CartStore as a CartStoreImpl built from the scope's SessionStore and a mapper
 * registered under the cartStoreMapperName qualifier.
 */
package com.obvador.app.platform.di3

import com.obvador.app.platform.core.store.session.CartStore
import com.obvador.app.platform.core.store.session.CartStoreImpl
import com.obvador.app.platform.core.store.session.SessionStore
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CartStoreFactory : Function2<Scope, DefinitionParameters, CartStore> {
    /**
     * Both arguments are positional, so their order must match CartStoreImpl's constructor.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): CartStore =
        CartStoreImpl(scope.get(SessionStore::class), scope.get(named(cartStoreMapperName)))
}
