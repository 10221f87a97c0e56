package com.obvador.app.platform.domain.feature.checkout

import android.view.View
import androidx.core.util.Pair
import io.reactivex.Observable

/**
 * Presenter of the web checkout page.
 */
interface CheckoutPresenter {

    fun observeErrors(): Observable<String>

    fun onPageLoadProgress()

    fun onPageStarted(url: String)

    fun setPageTitle(title: String)

    fun detachView()

    fun destroy()

    /**
     * Where the bag and checkout screens lead.
     */
    interface Navigator {

        fun openCart()

        fun openCheckout(deliveryFee: Float)

        fun back()

        fun openBag(productId: String, listingId: String, requestId: String?, sharedElements: List<Pair<View, String>>)
    }
}
