package commerce.kit.platform.data.link.remote.usecase.di

import commerce.kit.platform.data.link.domain.gateway.WebLinkResolver
import commerce.kit.platform.data.link.remote.usecase.RemoteWebLinkResolver
import org.koin.dsl.module

/**
 * The server side of link resolution. The [com.obvador.app.client.data.network.api.DeeplinkResolverApi]
 * it calls is the one the client's deeplinkModule creates from Retrofit.
 */
val linkRemoteModule = module {
    factory<WebLinkResolver> { RemoteWebLinkResolver(get()) }
}
