package com.obvador.app.platform.view.modularPDP

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Delivery section of the modular product page; a tap runs the navigation action it was given.
 */
class ProductDeliverySectionView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var viewModel: NavigationAction? = null

    init {
        setOnClickListener { viewModel?.navigate() }
    }
}
