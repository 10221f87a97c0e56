package com.obvador.platform.recommendations.view

import android.content.Context
import android.util.AttributeSet
import com.obvador.app.platform.view.common.ProgressImageView

/**
 * The product image of a recommended or recently viewed product, loaded from its URL.
 */
class RecommendationImageView(context: Context, attrs: AttributeSet?) : ProgressImageView(context, attrs)
