/*
 * Maps a page to the ActionResult it opens, choosing by page type compared in lowercase, with link
 * pages further chosen by their value.
 */
package com.obvador.app.platform.view.page

import com.obvador.app.platform.domain.page.model.Page
import com.obvador.platform.view.content.links.navigation.ActionResult
import javax.inject.Inject

class DefaultPageMapper @Inject constructor() : PageMapper {

    private fun mapLinkPage(page: Page): ActionResult {

        // Value matched case-insensitively, so "Onboarding" and "onboarding" both give Onboarding;
        // any other value becomes a Web result carrying the value as given.
        if (page.value.lowercase() == "onboarding") {
            return ActionResult.Onboarding
        }
        if (page.value.lowercase() == "changecountry") {
            return ActionResult.ChangeCountry
        }
        return ActionResult.Web(page.value)
    }

    override fun toPageType(page: Page): ActionResult {

        // "lookbook" parses the value with toInt, which throws NumberFormatException for a
        // non-numeric value.
        return when (page.type.lowercase()) {
            "subpages" -> ActionResult.PageGroup.Subpages(page.id, page.title)
            "lookbook" -> ActionResult.Lookbook(page.value.toInt(), page.title)
            "scan" -> ActionResult.Scan
            "storefinder" -> ActionResult.Stores.StoreFinder
            "wishlist" -> ActionResult.Wishlist
            "shop" -> ActionResult.Shop
            "subcategories" -> ActionResult.Categories.Subcategories(page.value, page.title)
            "link" -> mapLinkPage(page)
            else -> {
                // Any unmatched type, including an empty one, falls back to PageGroup.Pages with
                // the page id and title.
                ActionResult.PageGroup.Pages(page.id, page.title)
            }
        }
    }
}
