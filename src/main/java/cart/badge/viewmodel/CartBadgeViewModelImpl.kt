/*
 * Holds the cart badge's visibility and count text in LiveData, fed by the ObserveCartItemsCount
 * stream once initialise is called. The subscription is added to compositeDisposable.
 */
package cart.badge.viewmodel

import androidx.lifecycle.MutableLiveData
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

    private val badgeVisible = MutableLiveData<Boolean>()
    override val count = MutableLiveData<String>()
    override fun isBadgeVisible(): MutableLiveData<Boolean> {
        return badgeVisible
    }

    /**
     * postValue may be called from any thread: an emission of 3 gives visible true and text "3",
     * while 0 hides the badge.
     */
    private fun updateBadge(it: Int) {
        badgeVisible.postValue(it > 0)
        count.postValue("$it")
    }

    override fun initialise() {
        super.initialise()
        // setValue requires the main thread, so initialise must be called there; it shows the
        // badge hidden with "0" until the first count arrives.
        badgeVisible.setValue(false)
        count.setValue("${0}")
        observeCartItemsCount()
            .subscribe { this.updateBadge(it) }
            .addTo(compositeDisposable)
    }
}
