/*
 * Binds a cart badge layout to its view model: setActionView attaches the view model, a click
 * handler that opens the cart and a lifecycle owner, then starts the view model. refresh restarts
 * the count observation.
 */
package cart.badge.view

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import cart.badge.navigation.CartBadgeNavigator
import cart.badge.viewmodel.CartBadgeViewModel
import com.obvador.cartbadge.BR
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.safeSetVariable

/**
 * Implementation class of [CartBadgeView].
 *
 * Provides an implementation of the interface functions.
 *
 */
class CartBadgeViewImpl(
    private val cartBadgeNavigator: CartBadgeNavigator,
    private val cartBadgeViewModel: CartBadgeViewModel
) : CartBadgeView {

    override fun setActionView(view: View) {
        // When bind yields null, nothing is wired and the view model is not initialised.
        val binding: ViewDataBinding? = DataBindingUtil.bind(view)
        if (binding != null) {
            binding.safeSetVariable(BR.viewModel, cartBadgeViewModel)
            binding.root.setOnClickListener { cartBadgeNavigator.openCart() }
            // With a lifecycle owner set, the layout's bound LiveData values, such as count and
            // badge visibility, update the views as they change.
            binding.setLifecycleOwner(binding.root.context.getLifecycleOwner())
            // initialise runs only after the binding is ready, so the first count reaches the
            // views.
            cartBadgeViewModel.initialise()
        }
    }

    /**
     * Each refresh calls initialise again, resetting the badge to hidden and "0" before
     * subscribing anew.
     */
    override fun refresh(): Unit = cartBadgeViewModel.initialise()
}
