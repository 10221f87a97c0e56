package com.obvador.app.platform.domain.common

/**
 * A cookie the web checkout page needs, set for the page's url before it loads.
 */
data class Cookie(val name: String, val value: String)
