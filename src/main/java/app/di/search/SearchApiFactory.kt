package app.di.search

import com.obvador.app.platform.data.network.api.product.search.apis.SearchApi
import retrofit2.Retrofit

/**
 * Search Api Factory
 *
 */
internal object SearchApiFactory : Function2<p.a.b.m.a, p.a.b.j.a, @JvmSuppressWildcards SearchApi> {

    /**
     * Retrofit.create builds the SearchApi implementation from the Retrofit instance held by
     * scope.
     */
    override fun invoke(
        scope: p.a.b.m.a,
        p2: p.a.b.j.a
    ): @JvmSuppressWildcards SearchApi = scope.h<Retrofit>(Retrofit::class, null, null).create(SearchApi::class.java)
}
