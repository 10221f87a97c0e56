/*
 * Builds ProductRepository as a ProductRepositoryImpl from the scope's ProductStorage, LocalStore,
 * AuthHeadersFactory, ProductListNetworkMapper and the Mapper under RefinementMapperListQualifier.
 */
package app.di.search

import com.obvador.app.platform.domain.product.ProductRepository
import app.di.repository.ProductRepositoryImpl
import app.di.repository.ProductStorage
import com.obvador.app.platform.network.auth.headers.AuthHeadersFactory
import com.obvador.app.platform.core.network.mapper.ProductListNetworkMapper
import com.obvador.app.platform.repository2.LocalStore
import com.obvador.app.platform.mapping.Mapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Product repository Factory
 *
 */
internal object ProductRepositoryFactory :
    Function2<Scope, DefinitionParameters, @JvmSuppressWildcards ProductRepository> {

    /**
     * The qualified Mapper and ProductListNetworkMapper lookups match those in
     * ProductListRepositoryFactory, so changing either registration affects both repositories;
     * whether they share one instance depends on how those definitions are registered.
     */
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): @JvmSuppressWildcards ProductRepository = ProductRepositoryImpl(
        p1.get(ProductStorage::class, null, null),
        p1.get(LocalStore::class, null, null),
        p1.get(AuthHeadersFactory::class, null, null),
        p1.get(ProductListNetworkMapper::class, null, null),
        p1.get(Mapper::class, named(RefinementMapperListQualifier), null)
    )
}
