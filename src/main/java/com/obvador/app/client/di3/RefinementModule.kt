/*
 * Registers Koin factories for refinement mapping and data access, each creating a new instance
 * per request.
 */
package com.obvador.app.client.di3

import com.obvador.app.client.address.mapping.FilterMapper
import com.obvador.app.client.address.mapping.FilteredResultMapper
import com.obvador.app.platform.core.data.mapper.RefinementMapperCollection
import com.obvador.app.platform.networking.remote.mapper.RefinementMapperList
import com.obvador.app.platform.repository2.RefinementRepository
import com.obvador.app.platform.mapping.CustomNetworkMapper
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Dependency injection module for refinements.
 */
val refinementModule = module {

    // Both mappers are looked up by string qualifier, so bindings with exactly these names must
    // exist in the graph or injection fails.
    factory<RefinementMapperList> {
        RefinementMapperList(
            listMapper = get(named("refinementMapperListName")),
            customRefinementMapper = get(named("customNetworkToDomainRefinementMapperName"))
        )
    }

    factory<RefinementRepository> {
        RefinementRepository(
            networkDataSource = get(),
            networkErrorHandler = get()
        )
    }

    // Here and in the next binding, override = true lets the definition replace an earlier one of
    // the same type.
    factory<RefinementMapperCollection>(override = true) {
        FilterMapper(
            baseMapper = get()
        )
    }

    factory<CustomNetworkMapper<*, *>>(override = true) {
        FilteredResultMapper(
            promotionBannerStorage = get()
        )
    }

}
