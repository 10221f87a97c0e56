package com.obvador.app.client.recommendations.view

import android.view.ViewGroup
import com.obvador.app.client.recommendations.R
import com.obvador.app.platform.data.product.model.Product
import com.obvador.app.platform.presentation.list.viewholder.BaseViewHolderFactory
import com.obvador.app.platform.presentation.list.viewholder.ViewHolder
import com.obvador.platform.recommendations.view.ApiRecommendationViewHolder
import shared.platform.core.ui.factory.ItemViewModelFactory

/**
 * Only builds view holders for InfiniteRecommendationsAdapter and holds no items itself.
 */
internal class RecommendationsAdapter(
    private val itemViewModelFactory: ItemViewModelFactory,
    private val selectedProductAction: (Product) -> Unit
) : BaseViewHolderFactory<Product>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder<Product> {
        // create() is called once per view holder, and each holder receives the click action.
        return ApiRecommendationViewHolder(parent.inflate(R.layout.item_recommendation), itemViewModelFactory.create(), selectedProductAction)
    }
}
