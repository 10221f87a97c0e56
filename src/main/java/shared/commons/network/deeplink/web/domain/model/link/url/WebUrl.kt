package shared.commons.network.deeplink.web.domain.model.link.url

/**
 * A web address to resolve into a deep link.
 */
data class WebUrl(val value: String)
