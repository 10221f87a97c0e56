/*
 * Declares the tracking calls made when the web checkout loads, a checkout page finishes loading,
 * and an order completes.
 */
package com.obvador.platform.component.zenvovo.domain.tracking

import app.user.model.User
import com.obvador.platform.component.zenvovo.domain.model.CheckoutState
import com.obvador.platform.component.zenvovo.domain.model.ZenvoVo

/**
 * Tracks the web checkout.
 */
interface ZenvoVoTracker {

    fun trackZenvoVo(checkout: ZenvoVo)

    fun trackPageFinished(url: String, title: String)

    /**
     * The user is passed alongside the completed order's state.
     */
    fun trackCompletion(checkoutState: CheckoutState, user: User)
}
