/*
 * Binds a card view to a SwipeItemViewModel through data binding, then refreshes it by updating
 * the view model and flushing the binding.
 */
package com.obvador.swipetohype.view.productcard

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.platform.core.ui.safeSetVariable
import com.obvador.swipetohype.BR
import com.obvador.swipetohype.view.swipeviewmodel.SwipeItemViewModel

internal class ProductBinder(view: View, private val viewModel: SwipeItemViewModel) :
    ProductBindable {

    /**
     * Nullable: when null, init skips all binding work, and updateProduct still updates the view
     * model but flushes nothing.
     */
    private val binding: ViewDataBinding? = DataBindingUtil.bind(view)

    init {
        binding?.let {
            it.safeSetVariable(BR.model, viewModel)
            it.executePendingBindings()
        }
    }

    override fun updateProduct(product: Product) {
        viewModel.updateTitle(product)
        // Applies the changed observable values to the views at once instead of on the next frame.
        binding?.executePendingBindings()
    }

}
