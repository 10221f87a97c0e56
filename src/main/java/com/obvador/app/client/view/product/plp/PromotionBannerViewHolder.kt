package com.obvador.app.client.view.product.plp

import androidx.recyclerview.widget.RecyclerView

/**
 * A thin holder that passes binding straight to its PromotionBannerView.
 */
class PromotionBannerViewHolder(private val promotionBannerView: PromotionBannerView) :
    RecyclerView.ViewHolder(promotionBannerView.getRootView()) {

    fun bind(viewModel: PromotionBannerViewModel) {
        promotionBannerView.bind(viewModel)
    }
}
