/*
 * Binds AuthHeadersFactory to a ProductCacheStore whose mapper is resolved by the
 * productCacheMapperName qualifier.
 */
package com.obvador.app.platform.di3

import com.obvador.app.platform.network.auth.headers.AuthHeadersFactory
import com.obvador.app.platform.core.store.cache.ProductCacheStore
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object PageCacheFactory : Function2<Scope,DefinitionParameters,AuthHeadersFactory>{
    /**
     * A caller that asks Koin for AuthHeadersFactory receives the ProductCacheStore built here.
     */
    override fun invoke(scope: Scope, paramsHolder: DefinitionParameters): AuthHeadersFactory =  ProductCacheStore(mapper = scope.get(named(productCacheMapperName)))
}
