/*
 * Turns the checkout presenter's navigation requests into navigator calls or activity starts: bag
 * and back go through the navigator, while checkout picks one of two checkout activities.
 */
package com.obvador.app.platform.navigation

import android.content.Context
import android.view.View
import androidx.core.util.Pair
import com.obvador.app.platform.BoolResources
import com.obvador.app.platform.util.DisplayDimensions
import com.obvador.app.platform.view.checkout.CheckoutV2Activity
import com.obvador.platform.view.checkout.zenvovo.ui.ZenvoVoActivity
import com.obvador.app.platform.domain.feature.checkout.CheckoutPresenter

/**
 * Delegate for [CheckoutPresenter.Navigator]
 */
class CheckoutNavigationDelegate(private val context: Context, private val navigator: Navigator) :
    CheckoutPresenter.Navigator {

    override fun openCart() {
        navigator.showBag()
    }

    override fun openCheckout(deliveryFee: Float) {
        // Chooses the screen from a boolean resource read through DisplayDimensions: true starts
        // ZenvoVoActivity and false starts CheckoutV2Activity. Only the second receives
        // deliveryFee, so with the flag true a fee of 3.5 is not passed on.
        if (DisplayDimensions.getInstance()
                .getBoolean(context, BoolResources.useZenvoVoBridge)
        ) {
            context.startActivity(ZenvoVoActivity.newIntent(context))
        } else {
            context.startActivity(CheckoutV2Activity.createIntent(context, deliveryFee))
        }
    }

    override fun back() {
        navigator.goBack()
    }

    override fun openBag(
        productId: String,
        listingId: String,
        requestId: String?,
        sharedElements: List<Pair<View, String>>
    ) {
        // openBag opens the product detail page with position 0 and origin "bag"; the
        // shared-element list is spread into the vararg parameter as an array.
        navigator.openProductDetails(
            position = 0,
            listingId = listingId,
            productId = productId,
            origin = "bag",
            requestId = requestId,
            sharedElements = *sharedElements.toTypedArray()
        )
    }
}
