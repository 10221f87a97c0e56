/*
 * Registers Koin bindings for deeplink resolution, with a WebLinkRepository served as the
 * WebLinkSource. The repository pulls a DeeplinkResolver, a link mapper, an account tracker mapper
 * and a mapper under a string qualifier. That qualified mapper is a DelegateMapper that forwards
 * to the mapper bound under networkToDomainDeeplinkMapperName, so both bindings must stay
 * registered together. Only the Retrofit API is a singleton here; the others are built anew on
 * each request.
 */
package com.obvador.app.client.di.deeplink

import com.obvador.app.client.data.network.api.DeeplinkResolverApi
import com.obvador.app.client.data.network.model.NetworkResolvedDeeplink
import com.obvador.app.client.address.mapping.DeeplinkMapper
import com.obvador.app.client.payment.DeeplinkResolver
import com.obvador.app.client.payment.DeeplinkResolverImpl
import com.obvador.app.client.weblink.WebLinkRepository
import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.di3.accountTrackerMapperName
import com.obvador.app.platform.di3.linkMapperName
import com.obvador.platform.view.content.links.navigation.ActionRequest
import lib.common.core.feature.link.domain.repository.WebLinkSource
import lib.shared.core.mapping.DelegateMapper
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Qualifier name under which the network to domain deeplink mapper is registered.
 */
val networkToDomainDeeplinkMapperName: String = DeeplinkMapper::class.java.name

/**
 * Dependency Injection module for deeplink dependencies.
 */
val deeplinkModule = module {
    // override = true lets this binding replace a WebLinkSource declared in another loaded module
    // rather than clash with it.
    factory<WebLinkSource>(override = true) {
        // Arguments are resolved by position, so their order must match WebLinkRepository's
        // parameters.
        WebLinkRepository(
            get(named(linkMapperName)),
            get(), // DeeplinkResolver
            get(), // AuthHeadersFactory
            get(named("MissguidedNetworkToDomainUriLinkResultMapperName")),
            get(named(accountTrackerMapperName))
        )
    }
    factory<DeeplinkResolver> { DeeplinkResolverImpl(get(), get()) }
    // Needs a Retrofit binding elsewhere in the graph.
    single<DeeplinkResolverApi> {
        val retrofit: Retrofit = get()
        retrofit.create(DeeplinkResolverApi::class.java)
    }
    // Bound as Mapper<*, *>, so consumers can only reach it through this qualifier.
    factory<Mapper<*, *>>(named("MissguidedNetworkToDomainUriLinkResultMapperName")) {
        DelegateMapper<ActionRequest, NetworkResolvedDeeplink>(get(named(networkToDomainDeeplinkMapperName)))
    }
    factory<Mapper<*, *>>(named(networkToDomainDeeplinkMapperName)) {
        DeeplinkMapper(get())
    }
}
