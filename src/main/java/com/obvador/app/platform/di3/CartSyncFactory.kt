/*
 * Exposes CartSyncUseCase by wrapping whatever CartDataSource the scope resolves in a
 * CartSyncRepository.
 */
package com.obvador.app.platform.di3

import com.obvador.app.platform.repository2.CartSyncRepository
import com.obvador.app.platform.core.source.CartDataSource
import com.obvador.app.platform.domain.repository.CartSyncUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CartSyncFactory : Function2<Scope, DefinitionParameters, CartSyncUseCase> {
    /**
     * Each call builds a new CartSyncRepository, and whether it is shared depends on how the
     * definition is registered.
     */
    override fun invoke(scope: Scope, paramsHolder: DefinitionParameters): CartSyncUseCase = CartSyncRepository(scope.get<CartDataSource>())
}
