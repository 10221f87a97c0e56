package com.obvador.app.platform.view.modularPDP

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.obvador.app.platform.domain.product.model.Product

/**
 * Recommendations carousel of the modular product page; hidden while there is nothing to recommend.
 */
class RecommendationsCarouselView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var viewModel: RecommendationsPresenter? = null

    fun setRecommendations(recommendations: List<Product>?) {
        visibility = if (recommendations.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
