/*
 * Declares every screen-opening, back and result action a screen can request, with nothing about
 * how screens start. BaseActivityNavigator implements each member by starting activities from its
 * one activity, and BaseNavigator extends this set.
 */
package com.obvador.app.platform.navigation

import android.view.View
import androidx.core.util.Pair
import com.obvador.app.platform.domain.category.model.Category
import com.obvador.app.platform.domain.order.model.BagModel
import com.obvador.app.platform.feature.product.model.ProductPresentationDTO

/**
 * App-wide navigator: opens the screens of the app from the activity it was created for.
 * Created per activity by [ActivityScopeProvider.createNavigator].
 */
interface Navigator {

    /**
     * Two overloads share this name. This one carries the list position and listing id; the next
     * one carries a title and images for the detail screen.
     */
    fun openProductDetails(
        position: Int,
        listingId: String,
        productId: String,
        origin: String,
        requestId: String?,
        vararg sharedElements: Pair<View, String>
    )

    fun openProductDetails(
        productId: String,
        externalId: String?,
        title: String?,
        images: List<String>?,
        origin: String?,
        requestId: String?
    )

    /**
     * The singular name takes one image URL instead of a list.
     */
    fun openProductDetail(
        productId: String,
        externalId: String?,
        title: String?,
        origin: String?,
        requestId: String?,
        imageUrl: String?
    )

    fun openProductFromList(
        productId: String,
        itemId: String?,
        requestId: String?,
        origin: String,
        vararg sharedElements: Pair<View, String>
    )

    fun openProduct(product: ProductPresentationDTO)

    fun openProducts(categoryId: String, title: String?)

    fun openProductList(title: String?, id: String?, fullCategory: String?)

    fun openSearchResults(title: String?, query: String?, source: String)

    fun openSearch()

    fun openScanner()

    fun openCategory(category: Category, title: String?)

    fun openCategory(id: String, name: String, shouldFilterByChildCategory: Boolean, isBrand: Boolean)

    /**
     * The null default lets callers pass only the link. Overrides cannot declare a default of
     * their own, so this one applies to every caller.
     */
    fun openLink(link: String?, additionalUrlParams: Map<String, String>? = null)

    fun openUrl(url: String)

    fun openHome()

    fun openShop(clearTop: Boolean)

    fun openCart()

    fun showBag()

    fun openHelp()

    fun openSignIn()

    fun openMyAccount()

    fun openMyStore()

    fun openStoreFinder(enableTracking: Boolean)

    fun openMorePages()

    fun openRecommendations()

    fun openRegistration()

    fun openForgotPassword()

    /**
     * Finishes the screen with a result for the screen that opened it; finishWithResult does the
     * same with any result code.
     */
    fun closeLogin(loggedIn: Boolean)

    fun finishWithResult(resultCode: Int)

    fun setResult(resultCode: Int)

    /**
     * The two overloads behave differently: without a code it runs the activity's back handling,
     * and with a code it finishes the activity with that result.
     */
    fun navigateBack()

    fun navigateBack(resultCode: Int)

    fun navigateUp()

    fun goBack()

    fun close()

    fun navigateToPage(pageId: Int, pageTitle: String)

    fun navigateToSubpage(pageTitle: String, subtitle: String)

    fun navigateToWebView(url: String)

    fun navigateToVideo(url: String)

    fun navigateToProductList(categoryId: String?, query: String?, title: String?, type: String?)

    fun showDialog(message: String?, title: String?)

    /**
     * Closes the dialog that showDialog opened.
     */
    fun dismissDialog()

    fun openOrderDetails(order: BagModel)
}
