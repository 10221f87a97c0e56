/*
 * Creates the SearchApi client from the scope's unqualified Retrofit, just as ProductApiFactory
 * creates ProductApi, so both clients get their configuration from the same Retrofit definition.
 */
package app.di.search

import com.obvador.app.platform.data.network.api.product.search.apis.SearchApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Search Api Factory
 *
 */
internal object SearchApiFactory : Function2<Scope, DefinitionParameters, @JvmSuppressWildcards SearchApi> {

    override fun invoke(
        scope: Scope,
        p2: DefinitionParameters
    ): @JvmSuppressWildcards SearchApi = scope.get<Retrofit>(Retrofit::class, null, null).create(SearchApi::class.java)
}
