package com.obvador.platform.recommendations.view

import android.view.View
import com.obvador.app.client.recommendations.BR
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.ui.list.adapter.ViewHolder
import shared.feature.recommendations.presentation.item.RecommendationItemViewModel

/**
 * A recommended product card: binds the product into [itemViewModel]; a tap on the card hands the
 * product to [selectedProductAction].
 */
class ApiRecommendationViewHolder(
    view: View,
    itemViewModel: RecommendationItemViewModel,
    private val selectedProductAction: (Product) -> Unit
) : ViewHolder<Product>(view, BR.viewModel, itemViewModel) {

    override fun bind(model: Product, position: Int) {
        super.bind(model, position)
        itemView.setOnClickListener { selectedProductAction(model) }
    }
}
