package com.obvador.platform.component.zenvovo.domain.model

/**
 * The web checkout to load: where and how to request it, with cookies and the scripts and styles
 * to inject.
 */
data class ZenvoVo(
    val url: String,
    val checkoutMethod: CheckoutMethod,
    val body: String?,
    val headers: Map<String, String>?,
    val cookies: List<Cookie>?,
    val presentation: Presentation
) {

    data class Cookie(val name: String, val value: String)

    data class Presentation(val javascript: String?, val css: String?)
}
