/*
 * Turns each navigation request into an Android activity launch from origin, the activity
 * inherited from the base navigator. Most methods build an intent with the target screen's factory
 * and call startActivity. Checkout and login steps instead call startActivityForResult with fixed
 * or caller-given request codes, so the answer arrives in origin's onActivityResult, which must
 * check the same numbers. The Klarna info pages reuse openPageDetail with page ids from
 * BuildConfig. A few methods change the stack itself: confirmation clears the task, closeCheckout
 * finishes origin, and reloadCheckout calls straight into the checkout screen.
 */
package com.obvador.app.client.navigation

import android.app.Activity
import android.content.Intent

import com.obvador.app.client.BuildConfig
import com.obvador.app.client.checkout.CheckoutOrder
import com.obvador.app.client.view.account.MsgLoginActivity
import com.obvador.app.client.view.account.register.MissguidedRegisterAccountActivity
import com.obvador.app.client.view.account.update.MsgEditAccountActivity
import com.obvador.app.client.view.addressbook.view.MissguidedAddAddressActivity
import com.obvador.app.client.view.addressbook.view.MissguidedAddressBookActivity
import com.obvador.app.client.view.checkout.NativeCheckoutActivity
import com.obvador.app.client.view.checkout.confirmation.CheckoutConfirmationActivity
import com.obvador.app.client.view.checkout.deliveryaddress.DeliveryAddressSelectionActivity
import com.obvador.app.client.view.checkout.paymentmethod.PaymentMethodSelectionActivity
import com.obvador.app.client.view.checkout.paymentmethod.klarna.KlarnaAddressActivity
import com.obvador.app.client.view.checkout.paymentmethod.klarna.KlarnaPaymentActivity
import com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.KlarnaSliceInInstallmentsPaymentActivity
import com.obvador.app.client.view.checkout.securitycheck.CheckoutSecurityCheckActivity
import com.obvador.app.client.view.main.onboarding.MissguidedOnboardingActivity
import com.obvador.app.client.view.modularbag.MsgModularBagActivity
import com.obvador.app.client.view.orderHistory.MissguidedOrderHistoryActivity
import com.obvador.app.client.view.page.MissguidedPageDetailActivity
import com.obvador.app.client.view.product.filtersstatic.MissguidedStaticFilterActivity
import com.obvador.app.client.view.product.plp.MsgProductListActivity
import com.obvador.app.client.view.product.recent.MissguidedRecentProductsActivity
import com.obvador.app.client.view.wishlist.MissguidedWishlistActivity
import com.obvador.app.platform.domain.address.model.Address
import com.obvador.app.platform.presentation.addressBook.view.EditAddressActivity
import com.obvador.app.platform.domain.category.model.Category
import com.obvador.app.platform.domain.product.models.Filter
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.navigation.BaseActivityNavigator
import com.obvador.app.platform.util.DisplayDimensions
import com.obvador.app.platform.view.page.ModularPageListActivity
import com.obvador.platform.view.content.onboarding.view.OnboardingActivity

/**
 * Every launch, resource lookup and finish below goes through that one activity, so screens opened
 * here stack on top of it.
 */
class ActivityNavigator(activity: Activity) : BaseActivityNavigator(activity), Navigator {

    override fun openEditAccount() {
        origin.startActivity(MsgEditAccountActivity.createIntent(origin))
    }

    override fun openPageDetail(pageId: Int, title: String?) {
        origin.startActivity(MissguidedPageDetailActivity.createIntent(origin, pageId, title))
    }

    override fun openProductListForCategoryId(query: String?, categoryId: String, title: String?) {
        // categoryId must hold a decimal integer: "42" becomes 42, while "abc" throws
        // NumberFormatException here before any screen starts.
        val intent = MsgProductListActivity.newIntentForQuery(origin, query, categoryId.toInt(), title)
        origin.startActivity(intent)
    }

    override fun openStaticFilter(filter: Filter?) {
        // filter is nullable in the signature, but a null one throws NullPointerException here, so
        // callers must pass a filter.
        val intent = MissguidedStaticFilterActivity.createIntent(origin, filter!!)
        // Code 1002 is the number origin's onActivityResult must match to receive this screen's
        // result.
        origin.startActivityForResult(
            intent,
            1002
        )
    }

    override fun openWishlist() {
        val intent = MissguidedWishlistActivity.createIntent(origin)
        origin.startActivity(intent)
    }

    override fun openLogin() {
        val intent = MsgLoginActivity.createIntent(origin)
        origin.startActivity(intent)
    }

    override fun openLoginForResult(requestCode: Int) {
        val intent = MsgLoginActivity.createIntent(origin)
        // The caller picks requestCode and gets it back in onActivityResult, so the same login
        // screen can report to different handlers.
        origin.startActivityForResult(intent, requestCode)
    }

    override fun openProductListForCategory(category: Category, title: String?) {
        // A null title becomes an empty string, so the list screen always receives a non-null
        // title.
        val intent = MsgProductListActivity.newIntentFromFilter(origin, category, title.orEmpty())
        origin.startActivity(intent)
    }

    override fun openProductListForProduct(product: Product) {
        val intent = MsgProductListActivity.newIntentFromCategory(origin, product)
        origin.startActivity(intent)
    }

    override fun openRegisterAccount() {
        val intent = MissguidedRegisterAccountActivity.createIntent(origin)
        origin.startActivity(intent)
    }

    override fun openRegisterAccountForResult(requestCode: Int) {
        val intent = MissguidedRegisterAccountActivity.createIntent(origin)
        origin.startActivityForResult(intent, requestCode)
    }

    override fun openCheckoutConfirmation(checkoutDetails: CheckoutOrder) {
        val intent = CheckoutConfirmationActivity.createIntent(origin, checkoutDetails)
        // Assigning flags replaces any flags set by createIntent. CLEAR_TASK together with
        // NEW_TASK starts the confirmation in an emptied task, so the checkout screens behind it
        // are removed and Back cannot return to them.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        origin.startActivity(intent)
    }

    override fun openOrderHistory() {
        val intent = MissguidedOrderHistoryActivity.createIntent(origin)
        origin.startActivity(intent)
    }

    override fun openAddressBook() {
        val intent = MissguidedAddressBookActivity.createIntent(origin)
        origin.startActivity(intent)
    }

    override fun openModularBag() {
        val intent = MsgModularBagActivity.createIntent(origin)
        origin.startActivity(intent)
    }

    override fun openPaymentMethodSelection(checkoutDetails: CheckoutOrder) {
        val intent = PaymentMethodSelectionActivity.createIntent(origin, checkoutDetails)
        // Code 2 is the number origin's result handler must match for the payment method screen.
        origin.startActivityForResult(intent, 2)
    }

    override fun openProductList(title: String, products: List<Product>) {
        val intent = MsgProductListActivity.newIntentFromList(origin, title, products)
        origin.startActivity(intent)
    }

    override fun openProductListForQuery(title: String, query: String, type: String) {
        val intent = MsgProductListActivity.newIntentFromStrings(origin, title, query, type)
        origin.startActivity(intent)
    }

    override fun openDeliveryAddressSelection(currentAddress: Address?, additionAddress: Address?) {
        // The title comes from origin's resources, so it follows the current locale.
        val title = origin.getString(R.string.title_activity_add_delivery_address)
        val intent = DeliveryAddressSelectionActivity.createIntent(
            origin,
            currentAddress,
            additionAddress,
            title
        )
        // Code 1 identifies the delivery address screen's result; either address may be null.
        origin.startActivityForResult(intent, 1)
    }

    override fun openEditAddress(address: Address) {
        origin.startActivity(EditAddressActivity.createIntent(origin, address))
    }

    override fun openAddAddress() {
        val intent = MissguidedAddAddressActivity.createIntent(origin)
        origin.startActivity(intent)
    }

    /**
     * Works only when origin is a NativeCheckoutActivity; from any other activity the cast throws
     * ClassCastException. No new screen starts, because the current one switches to delivery
     * method selection.
     */
    override fun reloadCheckout() {
        (origin as NativeCheckoutActivity).showDeliveryMethodSelection()
    }

    override fun openKlarnaPayment(checkoutDetails: CheckoutOrder) {
        val intent = KlarnaPaymentActivity.createIntent(origin, checkoutDetails)
        // Codes 21, 20 and 22 tell the Klarna payment, address and instalment screens apart in
        // origin's result handler.
        origin.startActivityForResult(intent, 21)
    }

    override fun openKlarnaSliceIn4Info() {
        // Info pages are plain page details: the page id comes from BuildConfig and the title from
        // resources.
        openPageDetail(BuildConfig.KLARNA_SLICEIN4_INFO_PAGE_ID, origin.getString(R.string.klarna_sliceIn4_more_info_page_title))
    }

    override fun openKlarnaAddress(checkoutDetails: CheckoutOrder, isEditMode: Boolean) {
        val intent = KlarnaAddressActivity.createIntent(origin, checkoutDetails, isEditMode)
        origin.startActivityForResult(intent, 20)
    }

    override fun openNativeCheckout() {
        // The intent is built directly instead of through a factory, so the checkout starts with
        // no extras.
        val intent = Intent(origin, NativeCheckoutActivity::class.java)
        origin.startActivity(intent)
    }

    /** Leaves the confirmation, the only screen left of checkout, for the home screen. */
    override fun closeCheckout() {
        // openHome runs first, then finish removes origin, so Back from home does not lead back to
        // it.
        openHome()
        origin.finish()
    }

    override fun openKlarnaSliceInInstallments(checkoutDetails: CheckoutOrder) {
        val intent = KlarnaSliceInInstallmentsPaymentActivity.createIntent(origin, checkoutDetails)
        origin.startActivityForResult(intent, 22)
    }

    /**
     * Expression body that returns the Unit from startActivityForResult; 1212 is the code origin
     * must match for the security check result.
     */
    override fun openSecurityCheck(redirectUrl: String, url: String) =
        origin.startActivityForResult(
            CheckoutSecurityCheckActivity.newIntent(origin, redirectUrl, url),
            1212
        )

    override fun openKlarnaSliceIn3Info() {
        // Follows the same pattern as the slice-in-4 page, with its own BuildConfig id and title.
        openPageDetail(BuildConfig.KLARNA_SLICEIN3_INFO_PAGE_ID, origin.getString(R.string.klarna_sliceIn3_more_info_page_title))
    }

    override fun openKlarnaPayLaterInfo() {
        openPageDetail(BuildConfig.KLARNA_INFO_PAGE_ID, origin.getString(R.string.klarna_pay_later_more_info_page_title))
    }

    override fun openRecentProducts() {
        origin.startActivity(MissguidedRecentProductsActivity.createIntent(origin))
    }

    override fun openOnboarding() {
        // The useNewOnboarding boolean resource picks the screen: true opens OnboardingActivity,
        // and false opens MissguidedOnboardingActivity.
        val intent = if (DisplayDimensions.create().getBoolean(origin, R.bool.useNewOnboarding)) {
            OnboardingActivity.createIntent(origin)
        } else {
            MissguidedOnboardingActivity.createIntent(origin)
        }
        origin.startActivity(intent)
    }

    override fun openModularPageList(pageIdentifier: Int, pageTitle: String) {
        // Unlike openPageDetail, this opens a modular page list, and its title must be non-null.
        origin.startActivity(ModularPageListActivity.createIntent(origin, pageIdentifier, pageTitle))
    }
}
