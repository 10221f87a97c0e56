/*
 * A closed set of destinations a resolved link can lead to. Objects stand for screens that need no
 * data; data classes carry a url, an id or an optional title. The nested sealed groups let a when
 * match a whole family or a single member.
 */
package com.obvador.platform.view.content.links.navigation

/**
 * Where a resolved link leads.
 */
sealed class ActionResult {

    object Register : ActionResult()

    object Onboarding : ActionResult()

    object ChangeCountry : ActionResult()

    object Scan : ActionResult()

    object Wishlist : ActionResult()

    object Shop : ActionResult()

    object Search : ActionResult()

    object Failure : ActionResult()

    data class Web(val url: String) : ActionResult()

    /**
     * NavigatorLinkNavigator opens it in the web view using only url.
     */
    data class OpenPage(val url: String, val title: String?) : ActionResult()

    data class Lookbook(val id: Int, val title: String?) : ActionResult()

    sealed class Stores : ActionResult() {
        object StoreFinder : Stores()
    }

    sealed class Categories : ActionResult() {
        /**
         * Its id is a String, while page and lookbook ids are Int.
         */
        data class Subcategories(val id: String, val title: String?) : Categories()
    }

    sealed class PageGroup : ActionResult() {
        data class Pages(val id: Int, val title: String?) : PageGroup()
        data class Subpages(val id: Int, val title: String?) : PageGroup()
    }
}
