package app.di.search

import com.obvador.app.platform.repository.SearchApiService
import com.obvador.app.platform.repository2.LocalStore
import com.obvador.app.platform.repository.storage.SearchItemStorage
import com.obvador.app.platform.repository2.SearchRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Catalog Factory
 *
 */
internal object CatalogFactory : Function2<Scope, DefinitionParameters, @JvmSuppressWildcards SearchRepository> {

    /**
     * All three collaborators are taken from p1 by class alone, with no qualifier, in the order
     * SearchRepository's constructor expects.
     */
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): @JvmSuppressWildcards SearchRepository = SearchRepository(
        p1.get(SearchApiService::class, null, null),
        p1.get(LocalStore::class, null, null),
        p1.get(SearchItemStorage::class, null, null)
    )
}
