package com.obvador.app.platform.cart

import android.app.Activity
import android.view.View
import cart.badge.navigation.CartBadgeNavigator
import cart.badge.view.CartBadgeView
import cart.badge.view.CartBadgeViewImpl
import cart.badge.viewmodel.CartBadgeViewModel
import com.obvador.app.platform.navigation.Navigator
import org.koin.core.KoinComponent
import org.koin.core.get
import org.koin.core.parameter.parametersOf

/**
 * [CartBadgeView] of one [activity]: a click on the badge opens the cart through that activity's
 * [Navigator]; the count comes from the [CartBadgeViewModel].
 */
class ActivityCartBadgeView(activity: Activity) : CartBadgeView, KoinComponent {

    private val cartBadgeView: CartBadgeView = CartBadgeViewImpl(
        get<CartBadgeNavigator> { parametersOf(activity) },
        get<CartBadgeViewModel>()
    )

    override fun setActionView(view: View) = cartBadgeView.setActionView(view)

    override fun refresh() = cartBadgeView.refresh()
}
