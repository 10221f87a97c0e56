package com.obvador.platform.uicomponents.productcarousel.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The placeholder the carousel shows while its products load.
 */
class ProductCarouselShimmerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
