/*
 * Copies a PromotionBanner's fields into observable fields once, at construction. Later changes to
 * the banner are not reflected.
 */
package com.obvador.app.client.view.product.plp

import androidx.databinding.ObservableField
import com.obvador.app.client.checkout.PromotionBanner
import javax.inject.Inject

class DefaultPromotionBannerViewModel @Inject constructor(
    promotionBanner: PromotionBanner
) : PromotionBannerViewModel {
    override val title = ObservableField<String>()
    override val subtitle = ObservableField<String>()
    override val caption = ObservableField<String>()

    init {
        title.set(promotionBanner.title)
        subtitle.set(promotionBanner.description)
        // The caption field carries the banner's backgroundColour, not a text field.
        caption.set(promotionBanner.backgroundColour)
    }

    /**
     * Holds no subscriptions, so there is nothing to release.
     */
    override fun onCleared() {}
}
