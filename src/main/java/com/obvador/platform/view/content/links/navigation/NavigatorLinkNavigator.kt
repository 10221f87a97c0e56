package com.obvador.platform.view.content.links.navigation

import com.obvador.app.platform.navigation.BaseActivityNavigator
import com.obvador.app.platform.navigation.BaseNavigator
import com.obvador.app.platform.navigation.Navigator

/**
 * Opens the screen of each [ActionResult] through the app [Navigator] of the activity it was
 * created for. The wishlist, the onboarding and a page's sub-pages (the page list under that page)
 * open through the app's [BaseNavigator] members (the activity navigator has them). The country
 * change opens through the activity navigator. Results whose screen the navigator has no member for
 * yet (lookbook) open nothing beyond the main screen their caller has opened.
 */
class NavigatorLinkNavigator(private val navigator: Navigator) : LinkNavigator {

    override fun navigate(actionResult: ActionResult) {
        when (actionResult) {
            ActionResult.Register -> navigator.openRegistration()
            ActionResult.Scan -> navigator.openScanner()
            ActionResult.Shop -> navigator.openShop(false)
            ActionResult.Search -> navigator.openSearch()
            ActionResult.Failure -> navigator.openHome()
            ActionResult.Stores.StoreFinder -> navigator.openStoreFinder(true)
            ActionResult.Wishlist -> (navigator as? BaseNavigator)?.openWishlist()
            ActionResult.Onboarding -> (navigator as? BaseNavigator)?.openOnboarding()
            ActionResult.ChangeCountry -> (navigator as? BaseActivityNavigator)?.openChangeCountry()
            is ActionResult.Web -> navigator.navigateToWebView(actionResult.url)
            is ActionResult.OpenPage -> navigator.navigateToWebView(actionResult.url)
            is ActionResult.PageGroup.Pages -> navigator.navigateToPage(actionResult.id, actionResult.title ?: "")
            is ActionResult.PageGroup.Subpages -> (navigator as? BaseNavigator)?.openModularPageList(actionResult.id, actionResult.title ?: "")
            is ActionResult.Categories.Subcategories ->
                navigator.openCategory(actionResult.id, actionResult.title ?: "", false, false)
            else -> Unit
        }
    }
}
