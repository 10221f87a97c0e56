/*
 * Supplies the Mapper from CartResult to CartPayload as a ResultStore.
 */
package com.obvador.app.platform.di3

import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.core.store.user.ResultStore
import com.obvador.app.platform.domain.model.CartResult
import lib.sdk.cart.api.remote.model.CartPayload
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ResultStoreFactory : Function2<Scope,DefinitionParameters,Mapper<CartResult,CartPayload>> {
    /**
     * No scope lookups are made here, and each call constructs a new ResultStore.
     */
    override fun invoke(scope: Scope, paramsHolder: DefinitionParameters): Mapper<CartResult, CartPayload> = ResultStore()
}
