package app.di.search

import com.obvador.app.platform.data.network.api.product.apis.ProductApi
import retrofit2.Retrofit

/**
 * Product Api Factory
 *
 */
internal object ProductApiFactory : Function2<p.a.b.m.a, p.a.b.j.a, @JvmSuppressWildcards ProductApi> {

    /**
     * Retrofit.create produces the ProductApi implementation from the Retrofit instance held by
     * scope.
     */
    override fun invoke(
        scope: p.a.b.m.a,
        p2: p.a.b.j.a
    ): @JvmSuppressWildcards ProductApi = scope.h<Retrofit>(Retrofit::class, null, null)
        .create(ProductApi::class.java)
}
