/*
 * Builds the holder for the recommendations item in the home banner list. It inflates the
 * recommendations container layout into the parent and pairs it with the injected
 * RecommendationItemBinder. It is the only holder type this factory produces.
 */
package com.obvador.app.client.factory.recommendations

import android.view.ViewGroup
import com.obvador.app.client.recommendations.binding.RecommendationItemBinder
import com.obvador.app.platform.domain.entity.banner.Banner
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.ui.list.adapter.BaseViewHolderFactory
import com.obvador.app.platform.ui.list.adapter.ViewHolder
import javax.inject.Inject

/**
 * Creates the recommendations view holder.
 */
class RecommendationsViewHolderFactory @Inject constructor(private val homeRecommendationItemViewModel: RecommendationItemBinder) : BaseViewHolderFactory<Banner>() {

    override fun createViewHolder(parent: ViewGroup): ViewHolder<Banner> {
        return ViewHolder(inflate(parent, R.layout.view_item_recommendations_view_container
        ), 12, homeRecommendationItemViewModel)
    }
}
