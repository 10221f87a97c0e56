package com.obvador.app.platform.view.modularPDP

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.obvador.app.platform.domain.product.model.Product

/**
 * Colour swatches section of the modular product page: holds the placeholder item a client may
 * fill and the product shown.
 */
class ColorSwatchesView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var viewModel: PdpPlaceholderItem? = null

    var product: Product? = null
}
