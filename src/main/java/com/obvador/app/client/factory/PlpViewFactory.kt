/*
 * Contract that pairs creating a PromotionBannerViewModel for a PromotionBanner with creating a
 * PromotionBannerView for a parent ViewGroup.
 */
package com.obvador.app.client.factory

import android.content.Context
import android.view.ViewGroup
import com.obvador.app.client.checkout.PromotionBanner
import com.obvador.app.client.view.product.plp.PromotionBannerView
import com.obvador.app.client.view.product.plp.PromotionBannerViewModel

interface PlpViewFactory {

    fun createViewModel(promotionBanner: PromotionBanner): PromotionBannerViewModel

    fun createViewHolder(context: Context, parent: ViewGroup): PromotionBannerView
}
