/*
 * Default PlpViewFactory: wraps the given PromotionBanner in a DefaultPromotionBannerViewModel,
 * and builds a PromotionBannerView from the parent ViewGroup alone. The context argument plays no
 * part in building the view.
 */
package com.obvador.app.client.factory

import android.content.Context
import android.view.ViewGroup
import com.obvador.app.client.checkout.PromotionBanner
import com.obvador.app.client.view.product.plp.DefaultPromotionBannerViewModel
import com.obvador.app.client.view.product.plp.PromotionBannerView
import com.obvador.app.client.view.product.plp.PromotionBannerViewModel
import javax.inject.Inject

class DefaultPlpViewFactory @Inject constructor() : PlpViewFactory {

    override fun createViewModel(promotionBanner: PromotionBanner): PromotionBannerViewModel = DefaultPromotionBannerViewModel(promotionBanner)

    override fun createViewHolder(context: Context, parent: ViewGroup): PromotionBannerView {
        return PromotionBannerView(parent)
    }
}
