package com.obvador.platform.component.links.data.datasource.network.model

/**
 * The body of POST links: the web link to resolve.
 */
data class ResolveLinkRequest(val link: String)
