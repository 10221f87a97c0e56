package com.obvador.app.client.view.product.plp

import androidx.databinding.ObservableField

/**
 * The observable texts read by the banner layout, plus a cleanup hook.
 */
interface PromotionBannerViewModel {
    val title: ObservableField<String>
    val subtitle: ObservableField<String>
    val caption: ObservableField<String>

    fun onCleared()
}
