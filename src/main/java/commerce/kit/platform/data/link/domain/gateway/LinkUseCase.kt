package commerce.kit.platform.data.link.domain.gateway

import com.obvador.platform.poqresult.AppError
import com.obvador.platform.poqresult.PoqError
import com.obvador.platform.poqresult.Result
import com.obvador.platform.view.content.links.navigation.AccountSettings
import com.obvador.platform.view.content.links.navigation.AccountTracker
import com.obvador.platform.view.content.links.navigation.ActionRequest
import com.obvador.platform.view.content.links.navigation.ActionResult

/**
 * Resolves a link into the [ActionResult] it leads to. App links name the screen in their first
 * path segment ("wishlist", "shop", "pages/12", "products/search", ...), the same names pages use; a web link is
 * first asked of the server ([WebLinkResolver]), which answers with the app link it stands for,
 * and opens as a web page when it stands for none.
 */
class LinkUseCase(private val webLinkResolver: WebLinkResolver) : AccountSettings {

    override fun execute(actionRequest: ActionRequest): Result<ActionResult, AppError> =
        resolve(actionRequest.uri)?.let { Result.Success<ActionResult, AppError>(it) }
            ?: Result.Failure(AppError.NoDeeplink)

    override fun getDeepLink(actionRequest: ActionRequest): Result<ActionResult, PoqError> =
        resolve(actionRequest.uri)?.let { Result.Success<ActionResult, PoqError>(it) }
            ?: Result.Failure(PoqError.Unknown)

    private fun resolve(uri: String): ActionResult? {
        if (uri.startsWith("http://") || uri.startsWith("https://")) {
            return webLinkResolver.resolve(uri)?.let { appLink(it) } ?: ActionResult.Web(uri)
        }
        return appLink(uri)
    }

    private fun appLink(link: String): ActionResult? {
        val segments = link.substringAfter("://").trim('/').split('/')
        val id = segments.getOrNull(1)
        return when (segments[0].lowercase()) {
            "register" -> ActionResult.Register
            "onboarding" -> ActionResult.Onboarding
            "changecountry" -> ActionResult.ChangeCountry
            "scan" -> ActionResult.Scan
            "wishlist" -> ActionResult.Wishlist
            "shop" -> ActionResult.Shop
            "products" -> ActionResult.Search.takeIf { id == "search" }
            "storefinder" -> ActionResult.Stores.StoreFinder
            "lookbook" -> id?.toIntOrNull()?.let { ActionResult.Lookbook(it, null) }
            "pages" -> id?.toIntOrNull()?.let { ActionResult.PageGroup.Pages(it, null) }
            "subpages" -> id?.toIntOrNull()?.let { ActionResult.PageGroup.Subpages(it, null) }
            "subcategories" -> id?.let { ActionResult.Categories.Subcategories(it, null) }
            else -> null
        }
    }
}

/**
 * Asks the server which app link a web link stands for; null when it stands for none.
 */
interface WebLinkResolver {

    fun resolve(webLink: String): String?
}

/**
 * Checks a raw link: trims it; the link itself is kept as given.
 */
class LinkValidator : AccountTracker {

    override fun validate(link: String): String = link.trim()
}
