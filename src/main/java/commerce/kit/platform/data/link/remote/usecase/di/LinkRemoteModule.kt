package commerce.kit.platform.data.link.remote.usecase.di

import commerce.kit.platform.data.link.domain.gateway.WebLinkResolver
import commerce.kit.platform.data.link.remote.usecase.RemoteWebLinkResolver
import com.obvador.platform.component.links.data.datasource.network.api.LinksApi
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * The server side of link resolution: the platform's [LinksApi], created from the app's Retrofit.
 */
val linkRemoteModule = module {
    factory<WebLinkResolver> { RemoteWebLinkResolver(get()) }
    single<LinksApi> { get<Retrofit>().create(LinksApi::class.java) }
}
