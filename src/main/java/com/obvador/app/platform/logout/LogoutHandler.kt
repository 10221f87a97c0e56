/*
 * Clears account details, the local wishlist and WebView cookies each time the logged-out stream
 * emits.
 */
package com.obvador.app.platform.logout

import android.webkit.CookieManager
import com.obvador.app.platform.session.account.LogoutAction
import shared.platform.features.data.wishlist.local.source.DeleteLocalWishlist
import app.user.usecase.ObserveUserLoggedOut
import javax.inject.Inject

/**
 * Utility class that deletes all the account data when the user is logged out.
 */
class LogoutHandler @Inject constructor(
        private val observeLogout: ObserveUserLoggedOut,
        private val removeAccountDetailsOnLogout: LogoutAction,
        private val deleteLocalWishlist: DeleteLocalWishlist) : AnalyticsInitializer {

    override fun onLogout() {
        // Calling onLogout only subscribes; the block runs once for each emission, not when
        // onLogout is called.
        observeLogout.invoke().subscribe {
            removeAccountDetailsOnLogout()
            // The deletion has its own subscription, so removing cookies does not wait for it to
            // finish.
            deleteLocalWishlist().subscribe()
            CookieManager.getInstance().removeAllCookies(null)
        }
    }
}
