package commerce.kit.platform.data.link.remote.usecase

import com.obvador.app.client.data.network.api.DeeplinkResolverApi
import commerce.kit.platform.data.link.domain.gateway.WebLinkResolver

/**
 * Resolves a web link through the server's `resolve` endpoint; a failed call or an empty answer
 * gives null. Blocking: callers run it off the main thread.
 */
class RemoteWebLinkResolver(private val api: DeeplinkResolverApi) : WebLinkResolver {

    override fun resolve(webLink: String): String? =
        try {
            api.getResolvedDeeplink(emptyMap(), webLink).blockingGet().deepLink?.takeIf { it.isNotBlank() }
        } catch (e: RuntimeException) {
            null
        }
}
