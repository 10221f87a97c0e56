/*
 * A frame that holds a share view model set from outside; nothing in this class reads it.
 */
package com.obvador.app.platform.view.modularPDP

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import core.ui.product.detail.section.share.viewmodel.ShareViewModel

/**
 * Share section of the modular product page.
 */
class ProductShareSectionView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var viewModel: ShareViewModel? = null
}
