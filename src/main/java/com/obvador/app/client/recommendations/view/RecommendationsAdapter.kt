/*
 * Creates each carousel item holder by inflating item_recommendation into an
 * ApiRecommendationViewHolder, handing it a view model from itemViewModelFactory.create() and the
 * shared callback that receives the clicked Product; there is a single holder type, so no view
 * type is taken.
 */
package com.obvador.app.client.recommendations.view

import android.view.ViewGroup
import com.obvador.app.client.recommendations.R
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.ui.list.adapter.BaseViewHolderFactory
import com.obvador.app.platform.ui.list.adapter.ViewHolder
import com.obvador.platform.recommendations.view.ApiRecommendationViewHolder
import com.obvador.platform.view.item.ItemViewModelFactory

internal class RecommendationsAdapter(
    private val itemViewModelFactory: ItemViewModelFactory,
    private val selectedProductAction: (Product) -> Unit
) : BaseViewHolderFactory<Product>() {

    override fun createViewHolder(parent: ViewGroup): ViewHolder<Product> {
        return ApiRecommendationViewHolder(parent.inflate(R.layout.item_recommendation), itemViewModelFactory.create(), selectedProductAction)
    }
}
