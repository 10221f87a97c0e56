package cart.badge.viewmodel

import androidx.lifecycle.w
import cart.usecase.ObserveCartItemsCount
import com.obvador.app.platform.view.base.BaseViewModel
import io.reactivex.rxkotlin.addTo

/**
 * Implementation of [CartBadgeViewModel].
 *
 * Provides an implementation of the interface functions.
 *
 */
class CartBadgeViewModelImpl(
    private val observeCartItemsCount: ObserveCartItemsCount
) : BaseViewModel(), CartBadgeViewModel {

    private val badgeVisible = w<Boolean>()
    override val count = w<String>()
    override fun isBadgeVisible(): w<Boolean> {
        return badgeVisible
    }

    /**
     * A count of zero or below hides the badge. The text is the plain decimal count, so 3 gives
     * "3".
     */
    private fun updateBadge(it: Int) {
        badgeVisible.k(it > 0)
        count.k("$it")
    }

    override fun initialise() {
        super.initialise()
        // These starting values, hidden and "0", hold until the first count is emitted.
        badgeVisible.n(false)
        count.n("${0}")
        observeCartItemsCount()
            .subscribe { this.updateBadge(it) }
            .addTo(compositeDisposable)
    }
}
