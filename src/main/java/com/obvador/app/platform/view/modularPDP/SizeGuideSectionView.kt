package com.obvador.app.platform.view.modularPDP

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Size guide section of the modular product page; a tap opens the size guide through the view model.
 */
class SizeGuideSectionView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var viewModel: ModularPdpViewModel? = null

    init {
        setOnClickListener { viewModel?.navigate() }
    }
}
