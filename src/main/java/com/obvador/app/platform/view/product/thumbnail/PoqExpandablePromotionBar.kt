package com.obvador.app.platform.view.product.thumbnail

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.obvador.app.platform.ui.productlist.promotion.viewmodel.PromotionViewModel

/**
 * The promotion bar over a product list item's image: shows the promotion text, hidden when there
 * is none and no badge.
 */
class PoqExpandablePromotionBar(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private var badge = false

    var viewModel: PromotionViewModel? = null

    fun setBadge(badge: Boolean) {
        this.badge = badge
        update()
    }

    fun setPromotion(promotion: String?) {
        text = promotion
        update()
    }

    private fun update() {
        visibility = if (badge || !text.isNullOrEmpty()) VISIBLE else GONE
    }
}
