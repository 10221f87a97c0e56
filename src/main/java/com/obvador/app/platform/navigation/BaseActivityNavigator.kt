/*
 * Turns each Navigator request into an Intent and starts it from the one activity the navigator
 * was built with. Most screens are named through screen(), which builds an explicit intent from a
 * class-name constant, and their arguments go under the EXTRA_ keys; a few screens are built by
 * the target's own createIntent. Several entry points route into one shared method, so product
 * lists and web links each end in a single place. Result and back calls act on that same activity,
 * and showDialog keeps the one dialog it shows in a field so that dismissDialog can close it.
 */
package com.obvador.app.platform.navigation

import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherChangeCountryActivity
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import com.obvador.app.platform.domain.order.model.BagModel
import com.obvador.app.platform.presentation.order.detail.view.OrderDetailsActivity
import android.net.Uri
import android.view.View
import androidx.core.util.Pair
import com.obvador.app.platform.domain.category.model.Category
import com.obvador.app.platform.feature.product.model.ProductPresentationDTO
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity

/**
 * The app [Navigator] of one activity: every screen is started from [origin]. Screens whose
 * activities come with their features are started by class name, with the extras their
 * createIntent puts. The client's ActivityNavigator adds its own screens on top.
 */
open class BaseActivityNavigator(activity: Activity) : Navigator {

    /**
     * Protected so subclasses start their own screens from the same activity. In methods with a
     * parameter named origin, the bare name means that String parameter; screen() and start()
     * still use this field.
     */
    protected val origin: Activity = activity

    /**
     * The dialog last opened by showDialog; null before any dialog is shown and after
     * dismissDialog runs.
     */
    private var dialog: AlertDialog? = null

    override fun openProductDetails(
        position: Int,
        listingId: String,
        productId: String,
        origin: String,
        requestId: String?,
        vararg sharedElements: Pair<View, String>
    ) {
        // Every argument is put as given; a null requestId is stored as a null value under its
        // key.
        start(
            screen(PRODUCT_DETAIL)
                .putExtra(EXTRA_PRODUCT_ID, productId)
                .putExtra(EXTRA_LISTING_ID, listingId)
                .putExtra(EXTRA_POSITION, position)
                .putExtra(EXTRA_ORIGIN, origin)
                .putExtra(EXTRA_REQUEST_ID, requestId)
        )
    }

    override fun openProductDetails(
        productId: String,
        externalId: String?,
        title: String?,
        images: List<String>?,
        origin: String?,
        requestId: String?
    ) {
        // The images are copied into an ArrayList because the string-list extra takes only that
        // type; a null list stays null.
        start(
            screen(PRODUCT_DETAIL)
                .putExtra(EXTRA_PRODUCT_ID, productId)
                .putExtra(EXTRA_EXTERNAL_ID, externalId)
                .putExtra(EXTRA_TITLE, title)
                .putStringArrayListExtra(EXTRA_IMAGES, images?.let { ArrayList(it) })
                .putExtra(EXTRA_ORIGIN, origin)
                .putExtra(EXTRA_REQUEST_ID, requestId)
        )
    }

    override fun openProductDetail(
        productId: String,
        externalId: String?,
        title: String?,
        origin: String?,
        requestId: String?,
        imageUrl: String?
    ) {
        // A single image URL becomes a one-item list and a null one becomes a null list, so both
        // calls build the same kind of intent. For example, imageUrl "a.jpg" gives images
        // ["a.jpg"].
        openProductDetails(productId, externalId, title, imageUrl?.let { listOf(it) }, origin, requestId)
    }

    override fun openProductFromList(
        productId: String,
        itemId: String?,
        requestId: String?,
        origin: String,
        vararg sharedElements: Pair<View, String>
    ) {
        // The item id goes under the same key that the other detail calls use for the external id.
        start(
            screen(PRODUCT_DETAIL)
                .putExtra(EXTRA_PRODUCT_ID, productId)
                .putExtra(EXTRA_EXTERNAL_ID, itemId)
                .putExtra(EXTRA_ORIGIN, origin)
                .putExtra(EXTRA_REQUEST_ID, requestId)
        )
    }

    override fun openProduct(product: ProductPresentationDTO) {
        start(screen(PRODUCT_DETAIL).putExtra(EXTRA_PRODUCT_ID, product.productId))
    }

    override fun openProducts(categoryId: String, title: String?) {
        // The three list entry points all fill navigateToProductList. This one passes the category
        // id and title, with no query and no type; openProductList puts fullCategory in the type
        // slot; openSearchResults passes the query and uses source as the type.
        navigateToProductList(categoryId, null, title, null)
    }

    override fun openProductList(title: String?, id: String?, fullCategory: String?) {
        navigateToProductList(id, null, title, fullCategory)
    }

    override fun openSearchResults(title: String?, query: String?, source: String) {
        navigateToProductList(null, query, title, source)
    }

    override fun openSearch() {
        start(screen(SEARCH))
    }

    override fun openScanner() {
        start(screen(SCANNER))
    }

    override fun openCategory(category: Category, title: String?) {
        // A null title falls back to the category's name, and both flags are passed as false.
        openCategory(category.id, title ?: category.name, false, false)
    }

    /**
     * Category ids are numbers; the category list reads its parent id as an Int.
     */
    override fun openCategory(id: String, name: String, shouldFilterByChildCategory: Boolean, isBrand: Boolean) {
        // id.toInt() throws NumberFormatException for a non-numeric id, before any screen starts.
        start(
            screen(CATEGORY_LIST)
                .putExtra(EXTRA_PARENT_CATEGORY_ID, id.toInt())
                .putExtra(EXTRA_PARENT_CATEGORY_TITLE, name)
        )
    }

    /**
     * The extra parameters are added to the link's query.
     */
    override fun openLink(link: String?, additionalUrlParams: Map<String, String>?) {
        // A null link opens nothing and reports nothing.
        if (link == null) {
            return
        }
        val builder = Uri.parse(link).buildUpon()
        // Each pair is encoded and appended after any query the link already has. A link ending in
        // ?a=1 with the map b to 2 becomes ...?a=1&b=2; a null or empty map leaves the link as
        // parsed.
        additionalUrlParams?.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
        // The link opens in the app's own web view screen, unlike openUrl.
        navigateToWebView(builder.build().toString())
    }

    override fun openUrl(url: String) {
        // An implicit view intent: the system picks an app that handles the URI, and startActivity
        // throws ActivityNotFoundException when no app does.
        start(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun openOrderDetails(order: BagModel) {
        // Built by the order screen's own createIntent, which decides how the BagModel is carried.
        start(OrderDetailsActivity.createIntent(origin, order))
    }

    override fun openHome() {
        start(BottomNavigationActivity.createIntent(origin, null, null))
    }

    override fun openShop(clearTop: Boolean) {
        val intent = BottomNavigationActivity.createIntent(origin, null, null)
            .putExtra(BottomNavigationActivity.EXTRA_TAB, BottomNavigationActivity.TAB_SHOP)
        // When clearTop is false, every flag createIntent put on the intent is cleared, so the
        // main screen starts as a plain new activity. When it is true, the intent keeps those
        // flags.
        if (!clearTop) {
            intent.flags = 0
        }
        start(intent)
    }

    override fun openCart() {
        start(screen(BAG))
    }

    override fun showBag() {
        openCart()
    }

    override fun openHelp() {
        start(screen(MORE_PAGES))
    }

    override fun openSignIn() {
        start(screen(LOGIN))
    }

    override fun openMyAccount() {
        start(screen(ACCOUNT))
    }

    override fun openMyStore() {
        start(screen(MY_STORE))
    }

    override fun openStoreFinder(enableTracking: Boolean) {
        start(screen(STORE_FINDER).putExtra(EXTRA_ENABLE_TRACKING, enableTracking))
    }

    override fun openMorePages() {
        start(screen(MORE_PAGES))
    }

    override fun openRecommendations() {
        start(screen(RECENT_PRODUCTS))
    }

    override fun openRegistration() {
        start(screen(REGISTRATION))
    }

    override fun openForgotPassword() {
        start(screen(FORGOT_PASSWORD))
    }

    override fun closeLogin(loggedIn: Boolean) {
        // A successful login returns RESULT_OK to the screen that started it, and any other close
        // returns RESULT_CANCELED; the screen finishes in both cases.
        finishWithResult(if (loggedIn) Activity.RESULT_OK else Activity.RESULT_CANCELED)
    }

    override fun finishWithResult(resultCode: Int) {
        // The result is set before finish, because a result set after the activity finishes is not
        // delivered to the caller.
        origin.setResult(resultCode)
        origin.finish()
    }

    override fun setResult(resultCode: Int) {
        // Sets the result without finishing, so the result reaches the caller only when the
        // activity later finishes some other way.
        origin.setResult(resultCode)
    }

    override fun navigateBack() {
        // Goes through the activity's back handling, which the activity may override; navigateUp
        // and close finish the activity directly.
        origin.onBackPressed()
    }

    override fun navigateBack(resultCode: Int) {
        // Same as finishWithResult; no back handling runs.
        finishWithResult(resultCode)
    }

    override fun navigateUp() {
        origin.finish()
    }

    override fun goBack() {
        origin.onBackPressed()
    }

    override fun close() {
        origin.finish()
    }

    override fun navigateToPage(pageId: Int, pageTitle: String) {
        // The page id is an Int extra, and the title goes under the page title key, not under
        // EXTRA_TITLE.
        start(
            screen(PAGE_DETAIL)
                .putExtra(EXTRA_PAGE_ID, pageId)
                .putExtra(EXTRA_PAGE_TITLE, pageTitle)
        )
    }

    override fun navigateToSubpage(pageTitle: String, subtitle: String) {
        // The title uses the shared title key, and the subtitle goes under the description key.
        start(
            screen(PRODUCT_DESCRIPTION)
                .putExtra(EXTRA_TITLE, pageTitle)
                .putExtra(EXTRA_DESCRIPTION, subtitle)
        )
    }

    override fun navigateToWebView(url: String) {
        start(screen(WEB_VIEW).putExtra(EXTRA_URL, url))
    }

    override fun navigateToVideo(url: String) {
        start(screen(VIDEO).putExtra(EXTRA_VIDEO_URL, url))
    }

    override fun navigateToProductList(categoryId: String?, query: String?, title: String?, type: String?) {
        // Null arguments are still put as null values, so the list screen receives every key
        // whether or not it has a value.
        start(
            screen(PRODUCT_LIST)
                .putExtra(EXTRA_CATEGORY_ID, categoryId)
                .putExtra(EXTRA_QUERY, query)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_TYPE, type)
        )
    }

    /**
     * One dialog at a time: a new one replaces the one showing.
     */
    override fun showDialog(message: String?, title: String?) {
        // Closing the old dialog first keeps the field pointing only at the dialog now showing.
        dismissDialog()
        // The OK button has no listener, so pressing it only closes the dialog; the field keeps
        // the reference until dismissDialog clears it.
        dialog = AlertDialog.Builder(origin)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    override fun dismissDialog() {
        dialog?.dismiss()
        // The field is cleared even when no dialog was showing.
        dialog = null
    }

    /** Opens the change-country screen (a "changecountry" page link). */
    fun openChangeCountry() {
        // Not part of Navigator, so a caller needs this class rather than the interface to reach
        // it.
        start(CountrySwitcherChangeCountryActivity.createIntent(origin))
    }

    /**
     * An explicit intent for a class in the origin activity's package. A missing class fails only
     * at startActivity, with ActivityNotFoundException.
     */
    private fun screen(className: String): Intent = Intent().setClassName(origin, className)

    private fun start(intent: Intent) {
        // Started without a request code, so none of these screens returns a result to the origin
        // activity.
        origin.startActivity(intent)
    }

    private companion object {
        /**
         * These class names are checked only when a screen starts. The compiler does not see these
         * strings, so renaming or moving a target activity must be matched here.
         */
        const val PRODUCT_DETAIL = "com.obvador.app.platform.view.modularPDP.PdpActivity"
        const val PRODUCT_DESCRIPTION = "com.obvador.app.platform.view.modularPDP.ProductDescriptionActivity"
        const val PRODUCT_LIST = "com.obvador.app.client.view.product.plp.MsgProductListActivity"
        const val SEARCH = "com.obvador.app.platform.view.search.SearchActivity"
        const val SCANNER = "com.obvador.app.platform.view.scan.ScanActivity"
        const val CATEGORY_LIST = "com.obvador.app.platform.view.category.CategoryListActivity"
        const val BAG = "com.obvador.app.client.view.modularbag.MsgModularBagActivity"
        const val LOGIN = "com.obvador.app.client.view.account.MsgLoginActivity"
        const val REGISTRATION = "com.obvador.app.client.view.account.register.MissguidedRegisterAccountActivity"
        const val FORGOT_PASSWORD = "com.obvador.app.platform.view.account.login.ForgotPasswordActivity"
        const val ACCOUNT = "com.obvador.platform.view.account.account.ui.AccountActivity"
        const val STORE_FINDER = "com.obvador.app.platform.view.store.FindStoreActivity"
        const val MY_STORE = "com.obvador.app.platform.view.store.FavouriteStoreActivity"
        const val MORE_PAGES = "com.obvador.app.platform.view.page.ModularPageListActivity"
        const val RECENT_PRODUCTS = "com.obvador.app.client.view.product.recent.MissguidedRecentProductsActivity"
        const val PAGE_DETAIL = "com.obvador.app.client.view.page.MissguidedPageDetailActivity"
        const val WEB_VIEW = "com.obvador.app.platform.view.page.PoqWebViewActivity"
        const val VIDEO = "com.obvador.app.platform.view.modularPDP.VideoViewActivity"

        /**
         * These keys must match the keys the target screens read. With a mismatch, the extra
         * simply reads as unset on their side.
         */
        const val EXTRA_PRODUCT_ID = "productId"
        const val EXTRA_EXTERNAL_ID = "externalId"
        const val EXTRA_LISTING_ID = "listingId"
        const val EXTRA_POSITION = "position"
        const val EXTRA_ORIGIN = "origin"
        const val EXTRA_REQUEST_ID = "requestId"
        const val EXTRA_IMAGES = "images"
        const val EXTRA_TITLE = "title"
        const val EXTRA_DESCRIPTION = "keyDescription"
        const val EXTRA_CATEGORY_ID = "categoryId"
        const val EXTRA_QUERY = "query"
        const val EXTRA_TYPE = "type"
        const val EXTRA_PARENT_CATEGORY_ID = "parentCategoryId"
        const val EXTRA_PARENT_CATEGORY_TITLE = "parentCategoryTitle"
        const val EXTRA_ENABLE_TRACKING = "enableTracking"
        const val EXTRA_PAGE_ID = "keyPageId"
        const val EXTRA_PAGE_TITLE = "keyPageTitle"
        const val EXTRA_URL = "url"
        const val EXTRA_VIDEO_URL = "videoUrl"
    }
}
