/*
 * Creates the ProductApi client by having the scope's unqualified Retrofit generate an
 * implementation of that interface.
 */
package app.di.search

import com.obvador.app.platform.data.network.api.product.apis.ProductApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Product Api Factory
 *
 */
internal object ProductApiFactory : Function2<Scope, DefinitionParameters, @JvmSuppressWildcards ProductApi> {

    /**
     * Base URL, converters and HTTP client all come from whichever Retrofit the scope returns.
     */
    override fun invoke(
        scope: Scope,
        p2: DefinitionParameters
    ): @JvmSuppressWildcards ProductApi = scope.get<Retrofit>(Retrofit::class, null, null)
        .create(ProductApi::class.java)
}
