package com.obvador.app.client.view.product.plp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.obvador.app.client.binding.PromotionBannerBinding
import com.obvador.app.platform.missguided.R

/**
 * Inflates the banner layout for a RecyclerView row without attaching it to the parent. It then
 * applies a view model to that binding.
 */
class PromotionBannerView(private val parent: ViewGroup) {

    private var binding: PromotionBannerBinding =
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.content_block_plp_promotion_banner, parent, false)

    fun getRootView(): View {
        return binding.root
    }

    /**
     * The pending bindings run at once, so a recycled row shows the new banner right away.
     */
    fun bind(viewModel: PromotionBannerViewModel) {
        binding.setProduct(viewModel)
        binding.executePendingBindings()
    }
}
