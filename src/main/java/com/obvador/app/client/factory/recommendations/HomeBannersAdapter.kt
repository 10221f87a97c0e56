/*
 * List adapter for home banners that renders one marked item differently from the rest.
 * getItemViewType gives the recommendations type to the item whose id equals
 * HomeBannerDefaults.ID_RECOMMENDATIONS_BANNER. onCreateViewHolder sends that type to the
 * recommendations factory and every other type to the banner factory, which is also the base
 * adapter's factory.
 */
package com.obvador.app.client.factory.recommendations

import android.view.ViewGroup
import com.obvador.app.platform.domain.entity.banner.Banner
import com.obvador.app.platform.ui.list.adapter.BaseViewHolderFactory
import com.obvador.app.platform.ui.list.adapter.ListAdapter
import com.obvador.app.platform.ui.list.adapter.ViewHolder
import javax.inject.Inject

/**
 * [HomeBannersAdapter] implements the view holder creation
 * of Banners.
 */
class HomeBannersAdapter @Inject constructor(private val bannerViewHolderFactory: BaseViewHolderFactory<Banner>,
private val recommendationsViewHolderFactory: RecommendationsViewHolderFactory) : ListAdapter<Banner>(bannerViewHolderFactory) {
    companion object {
        private const val TYPE_BANNER = 1
        private const val TYPE_RECOMMENDATIONS = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<Banner> {
        return when (viewType) {
            TYPE_RECOMMENDATIONS -> recommendationsViewHolderFactory.createViewHolder(parent)
            else -> bannerViewHolderFactory.createViewHolder(parent)
        }
    }

    override fun getItemViewType(position: Int): Int {

        // Matching is by id alone, so any banner carrying that id gets the recommendations holder.
        return if (items[position].id != HomeBannerDefaults.ID_RECOMMENDATIONS_BANNER) {
            TYPE_BANNER
        } else {
            TYPE_RECOMMENDATIONS
        }

    }
}
