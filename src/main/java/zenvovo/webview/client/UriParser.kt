package zenvovo.webview.client

/**
 * Parses Uris to [String].
 */
internal interface UriParser {

    fun extractHost(url: String): String?
}
