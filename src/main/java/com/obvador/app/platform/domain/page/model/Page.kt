package com.obvador.app.platform.domain.page.model

/**
 * A content page. [type] tells how it opens ("link" pages open [value] as a web address, others
 * show [content] as HTML); [url], [path] and [actionLabel] describe its action button, and
 * [bannerUrl] its header image.
 */
data class Page(
    val id: Int,
    val title: String,
    val type: String,
    val value: String,
    val content: String,
    val url: String,
    val path: String?,
    val actionLabel: String,
    val bannerUrl: String?
)
