package cart.badge.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.app.platform.view.base.BaseViewModel2

/**
 * ViewModel interface of [CartBadgeView].
 *
 * Provide the vision of the ViewModel to the view.
 *
 */
interface CartBadgeViewModel : BaseViewModel2 {

    /**
     * The [LiveData] that contains information indicating whether the cart icon needs to display the cart
     * number or not.
     */
    fun isBadgeVisible(): LiveData<Boolean>

    /**
     * The [LiveData] that contains the cart items quantity.
     */
    val count: LiveData<String>
}
