package lib.common.core.feature.link.domain.model

/**
 * A web link as it is sent to the server to be resolved.
 */
data class NetworkWebUrl(val value: String)
