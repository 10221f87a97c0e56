/*
 * Contract for building a ProductBindable that ties one view to one product.
 */
package com.obvador.swipetohype.view.productcard

import android.view.View
import com.obvador.app.platform.domain.product.model.Product

interface BinderFactory {
    fun createBinder(view: View, product: Product): ProductBindable
}
