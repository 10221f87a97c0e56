package app.di.search

import com.obvador.app.platform.repository.SearchApiService
import com.obvador.app.platform.core.repository.CatalogRepository
import com.obvador.app.platform.core.repository.SearchLocalStore
import com.obvador.app.platform.core.storage.SearchItemStorage
import com.obvador.app.platform.domain.repository.SearchRepository

/**
 * Catalog Factory
 *
 */
internal object CatalogFactory : Function2<p.a.b.m.a, p.a.b.j.a, @JvmSuppressWildcards SearchRepository> {

    /**
     * All three collaborators are taken from p1 by class alone, with no qualifier, in the order
     * CatalogRepository's constructor expects.
     */
    override fun invoke(
        p1: p.a.b.m.a,
        p2: p.a.b.j.a
    ): @JvmSuppressWildcards SearchRepository = CatalogRepository(
        p1.h(SearchApiService::class, null, null),
        p1.h(SearchLocalStore::class, null, null),
        p1.h(SearchItemStorage::class, null, null)
    )
}
