package com.obvador.app.platform.view.product.plp

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.platform.domain.product.model.Product

/**
 * The holder of a product row of a product list, bound with the product and its position.
 */
abstract class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(product: Product, position: Int)
}
