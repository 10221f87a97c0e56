package commerce.kit.platform.data.link.remote.usecase

import com.obvador.platform.component.links.data.datasource.network.api.LinksApi
import com.obvador.platform.component.links.data.datasource.network.model.ResolveLinkRequest
import commerce.kit.platform.data.link.domain.gateway.WebLinkResolver

/**
 * Resolves a web link through the platform's `links` endpoint; a failed call or an empty answer
 * gives null. Blocking: callers run it off the main thread.
 */
class RemoteWebLinkResolver(private val api: LinksApi) : WebLinkResolver {

    override fun resolve(webLink: String): String? =
        try {
            api.resolveWebLink(emptyMap(), ResolveLinkRequest(webLink)).blockingGet().deepLink?.takeIf { it.isNotBlank() }
        } catch (e: RuntimeException) {
            null
        }
}
