package com.obvador.platform.view.catalogue.categoriesv2.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Placeholder shown on the categories screen while the categories load.
 */
class ShimmerCategoriesView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
