package app.di.search

import app.di.repository.ProductRepository
import app.di.repository.ProductRepositoryImpl
import app.di.repository.ProductStorage
import com.obvador.app.platform.core.network.auth.AuthHeadersFactory
import com.obvador.app.platform.core.network.mapper.ProductListNetworkMapper
import com.obvador.app.platform.core.network.source.LocalStore
import com.obvador.app.platform.mapping.Mapper
import p.a.b.k.b

/**
 * Product repository Factory
 *
 */
internal object ProductRepositoryFactory :
    Function2<p.a.b.m.a, p.a.b.j.a, @JvmSuppressWildcards ProductRepository> {

    /**
     * Arguments are positional and follow ProductRepositoryImpl's constructor order. The Mapper is
     * requested by raw class, so only RefinementMapperListQualifier tells it apart;
     * ProductListRepositoryFactory uses the same qualifier.
     */
    override fun invoke(
        p1: p.a.b.m.a,
        p2: p.a.b.j.a
    ): @JvmSuppressWildcards ProductRepository = ProductRepositoryImpl(
        p1.h(ProductStorage::class, null, null),
        p1.h(LocalStore::class, null, null),
        p1.h(AuthHeadersFactory::class, null, null),
        p1.h(ProductListNetworkMapper::class, null, null),
        p1.h(Mapper::class, b.b(RefinementMapperListQualifier), null)
    )
}
