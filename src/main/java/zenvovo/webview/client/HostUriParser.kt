package zenvovo.webview.client

import android.net.Uri

/**
 * Class that parses an [String] to get the host of it, keeping the https:// scheme in front of
 * the host when the url starts with it.
 */
internal class HostUriParser : UriParser {

    override fun extractHost(url: String): String? {
        return if (url.startsWith(HTTPS)) HTTPS + Uri.parse(url).host else Uri.parse(url).host
    }

    companion object {
        private const val HTTPS = "https://"
    }
}
