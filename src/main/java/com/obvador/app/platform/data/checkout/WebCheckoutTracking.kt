/*
 * Implements four tracker interfaces by writing one debug log line per event under a single tag,
 * so page, checkout, bag, bridge checkout and order completion events all end in the log and
 * nowhere else. The methods share no state and need no call order. Each one reads only the few
 * fields it prints.
 */
package com.obvador.app.platform.data.checkout

import android.util.Log
import com.obvador.app.platform.domain.order.model.BagModel
import com.obvador.app.platform.domain.order.models.BagItemModel
import com.obvador.app.platform.domain.tracking.CheckoutTracker
import com.obvador.app.platform.domain.tracking.PageTracker
import com.obvador.app.platform.domain.tracking.analytics.events.EventTracker
import com.obvador.platform.component.zenvovo.domain.model.CheckoutState
import com.obvador.platform.component.zenvovo.domain.model.ZenvoVo
import com.obvador.platform.component.zenvovo.domain.tracking.ZenvoVoTracker
import app.user.model.User

/**
 * The web checkout's tracking: the app has no analytics provider for these events, so they go to
 * the log.
 */
class WebCheckoutTracking : PageTracker, EventTracker, CheckoutTracker, ZenvoVoTracker {

    override fun trackPage(url: String?, title: String?) {
        Log.d(TAG, "page $url ($title)")
    }

    override fun trackCheckout(type: String, total: String, currency: String?, items: List<BagItemModel>) {
        // Only the item count is logged, not the items. A null currency prints as the text null:
        // with total 12.50, no currency and three items the line ends "12.50 null, 3 items".
        Log.d(TAG, "checkout $type $total $currency, ${items.size} items")
    }

    override fun trackUrl(url: String) {
        Log.d(TAG, "url $url")
    }

    override fun trackBag(bag: BagModel) {
        Log.d(TAG, "bag ${bag.total}")
    }

    override fun trackZenvoVo(checkout: ZenvoVo) {
        Log.d(TAG, "bridge checkout ${checkout.url}")
    }

    override fun trackPageFinished(url: String, title: String) {
        Log.d(TAG, "page finished $url ($title)")
    }

    override fun trackCompletion(checkoutState: CheckoutState, user: User) {
        // Only the order id from the checkout state is logged; nothing from the user appears in
        // the line.
        Log.d(TAG, "order ${checkoutState.orderId} completed")
    }

    private companion object {
        const val TAG = "WebCheckout"
    }
}
