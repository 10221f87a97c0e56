package com.obvador.swipetohype.view

import android.content.Context
import android.widget.ArrayAdapter
import com.obvador.app.platform.domain.product.model.Product

/**
 * Adapter used to display a list of products.
 *
 * @see ArrayAdapter
 */
abstract class ProductAdapter(context: Context) : ArrayAdapter<Product>(context, 0) {

    /**
     * Replaces the adapter's products and notifies the adapter about the data change.
     *
     * @param products products which are added to adapter
     */
    abstract fun updateProducts(products: List<Product>)
}
