/*
 * Extends Navigator with screens opened from model objects or with a request code. Every member is
 * abstract, so an implementation must give bodies to these and to every Navigator member.
 * BaseActivityNavigator implements Navigator only, not this interface.
 */
package com.obvador.app.platform.navigation

import com.obvador.app.platform.domain.address.model.Address
import com.obvador.app.platform.domain.category.model.Category
import com.obvador.app.platform.domain.product.models.Filter
import com.obvador.app.platform.domain.product.model.Product

/**
 * The app-wide [Navigator] plus the account, wishlist, page and product-list screens that
 * the client's activity navigator opens.
 */
interface BaseNavigator : Navigator {

    fun openEditAccount()

    fun openPageDetail(pageId: Int, title: String?)

    fun openProductListForCategoryId(query: String?, categoryId: String, title: String?)

    fun openStaticFilter(filter: Filter?)

    fun openWishlist()

    fun openLogin()

    /**
     * The ForResult variants take a request code; openLogin and openRegisterAccount do not.
     */
    fun openLoginForResult(requestCode: Int)

    fun openProductListForCategory(category: Category, title: String?)

    fun openProductListForProduct(product: Product)

    fun openRegisterAccount()

    fun openRegisterAccountForResult(requestCode: Int)

    fun openOrderHistory()

    fun openAddressBook()

    fun openModularBag()

    fun openProductList(title: String, products: List<Product>)

    fun openProductListForQuery(title: String, query: String, type: String)

    fun openAddAddress()

    fun openEditAddress(address: Address)

    fun openRecentProducts()

    fun openOnboarding()

    fun openModularPageList(pageIdentifier: Int, pageTitle: String)
}
