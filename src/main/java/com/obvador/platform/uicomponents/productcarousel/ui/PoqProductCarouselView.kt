/*
 * Rebuilds its children from a product list on each setProducts call, inflating one data-bound
 * card per product with a ProductCardViewModel and forwarding card taps to onProductClick.
 */
package com.obvador.platform.uicomponents.productcarousel.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.obvador.app.platform.missguided.R
import com.obvador.core.presentation.BR
import com.obvador.core.presentation.binding.ProductCardBinding
import com.obvador.platform.productcard.model.ProductCardData
import platform.ui.components.productcard.presentation.viewmodel.ProductCardViewModel

/**
 * A row of product cards; a tapped card goes to the product click listener.
 */
class PoqProductCarouselView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    var onProductClick: ((ProductCardData) -> Unit)? = null

    fun setProducts(products: List<ProductCardData>) {
        // Clearing first makes repeated calls replace the cards rather than append; an empty list
        // leaves no cards.
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        products.forEach { product ->
            val card = DataBindingUtil.inflate<ProductCardBinding>(inflater, R.layout.product_card, this, false)
            card.setVariable(BR.viewModel, ProductCardViewModel(product))
            // Binds now rather than on the next frame, so the card already shows its data when
            // added.
            card.executePendingBindings()
            // The listener is read at tap time, so one set after setProducts still receives taps;
            // while it is null, taps do nothing.
            card.root.setOnClickListener { onProductClick?.invoke(product) }
            addView(card.root)
        }
    }
}
