package com.obvador.platform.component.links.data.datasource.network.model

/**
 * The answer of POST links: the app link the web link stands for, empty or null when none.
 */
data class ResolveLinkResponse(val deepLink: String?)
