package app.di.search

import com.obvador.app.platform.core.network.mapper.ProductListNetworkHelper
import com.obvador.app.platform.core.network.mapper.ProductListNetworkMapper
import com.obvador.app.platform.repository.NetworkDataSource
import com.obvador.app.platform.core.network.source.ProductListRepository
import com.obvador.app.platform.data.network.api.product.apis.ProductApi
import com.obvador.app.platform.util.PreferencesHelper
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.model.AppConfig
import p.a.b.k.b

/**
 * Product repository Factory
 *
 */
internal object ProductListRepositoryFactory :
    Function2<p.a.b.m.a, p.a.b.j.a, @JvmSuppressWildcards NetworkDataSource> {

    /**
     * ProductListRepository takes six positional collaborators, so order matters. The Mapper uses
     * RefinementMapperListQualifier, the same one ProductRepositoryFactory passes.
     */
    override fun invoke(
        p1: p.a.b.m.a,
        p2: p.a.b.j.a
    ): @JvmSuppressWildcards NetworkDataSource = ProductListRepository(
        p1.h(ProductApi::class, null, null),
        p1.h(AppConfig::class, null, null),
        p1.h(PreferencesHelper::class, null, null),
        p1.h(ProductListNetworkMapper::class, null, null),
        p1.h(Mapper::class, b.b(RefinementMapperListQualifier), null),
        p1.h(ProductListNetworkHelper::class, null, null)
    )
}
