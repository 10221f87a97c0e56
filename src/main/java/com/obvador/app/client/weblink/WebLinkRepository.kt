/*
 * Resolves web links into in-app navigation requests and maps those requests to destinations.
 * resolve converts the URL to its network form and sends it to the resolver with country-specific
 * auth headers, then maps the network result to a domain Result. mapRequest converts an
 * ActionRequest to an ActionResult and reports a failure when no mapping exists.
 */
package com.obvador.app.client.weblink

import com.obvador.app.client.data.network.model.NetworkResolvedDeeplink
import com.obvador.app.client.payment.DeeplinkResolver
import com.obvador.app.platform.network.auth.headers.AuthHeadersFactory
import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.domain.country.CountryConfig
import io.reactivex.Single
import shared.commons.network.deeplink.web.domain.model.link.url.WebUrl
import com.obvador.platform.view.content.links.navigation.ActionRequest
import com.obvador.platform.view.content.links.navigation.ActionResult
import lib.common.core.feature.link.domain.model.NetworkWebUrl
import lib.common.core.feature.link.domain.repository.WebLinkSource
import com.obvador.platform.poqresult.AppError

internal class WebLinkRepository(private val uriLinkToDeepLinkMapper: Mapper<ActionResult, ActionRequest>,
                        private val missguidedLinksApiService: DeeplinkResolver,
                        private val authenticationHeadersFactory: AuthHeadersFactory,
                        private val missguidedNetworkToDomainUriLinkResultMapperName: Mapper<com.obvador.platform.poqresult.Result<ActionRequest, AppError>, com.obvador.platform.poqresult.Result<NetworkResolvedDeeplink, com.obvador.platform.poqresult.NetworkError>>,
                        private val domainToNetworkWebUrlMapper: Mapper<WebUrl, NetworkWebUrl>) : WebLinkSource {

    /**
     * Headers are built from the country id converted to a string together with the country code.
     */
    private fun authHeaders(countryConfig: CountryConfig) = authenticationHeadersFactory.headers(countryConfig.id.toString(), countryConfig.code)

    override fun resolve(countryConfig: CountryConfig, webUrl: NetworkWebUrl): Single<com.obvador.platform.poqresult.Result<ActionRequest, AppError>> {
        // Converts webUrl with the domain-to-network mapper before the call and maps each emitted
        // network Result to a domain Result afterwards. Errors from the resolver call are not
        // caught here.
        return missguidedLinksApiService.resolveWebLink(authHeaders(countryConfig), domainToNetworkWebUrlMapper.map(webUrl))
            .map(missguidedNetworkToDomainUriLinkResultMapperName::map)
    }

    override fun mapRequest(uri: ActionRequest): com.obvador.platform.poqresult.Result<ActionResult, AppError> {
        val destination = uriLinkToDeepLinkMapper.map(uri)
        // A null mapping becomes Failure(AppError.NoDeeplink) rather than an exception, so callers
        // always receive a Result.
        return if (destination == null) {
            com.obvador.platform.poqresult.Result.Failure(AppError.NoDeeplink)
        } else {
            com.obvador.platform.poqresult.Result.Success(destination)
        }
    }
}
