package cart.badge.view

import android.view.View

/**
 * View interface of the cart badge.
 */
interface CartBadgeView {

    /**
     * Sets the [view] that defines the cart badge.
     */
    fun setActionView(view: View): Unit

    /**
     * Forwards a reload request to the view model.
     */
    fun refresh(): Unit
}
