/*
 * Builds a ProductBinder for each card by first asking the injected view-model factory for a view
 * model for that product, so each binder gets its own view model.
 */
package com.obvador.swipetohype.view.productcard

import android.view.View
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.swipetohype.view.swipeviewmodel.SwipeViewModelFactoryContract
import javax.inject.Inject

class ProductBinderFactory @Inject constructor(
    private val viewModelFactory: SwipeViewModelFactoryContract
) : BinderFactory {
    override fun createBinder(view: View, product: Product): ProductBindable =
        ProductBinder(view, viewModelFactory.createViewModel(product))
}
