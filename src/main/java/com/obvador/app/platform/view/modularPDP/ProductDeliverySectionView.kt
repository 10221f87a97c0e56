package com.obvador.app.platform.view.modularPDP

import android.content.Context
import android.util.AttributeSet
import com.obvador.app.platform.missguided.BR
import com.obvador.app.platform.missguided.R
import com.obvador.platform.core.ui.BindingInflater

/**
 * Delivery section of the modular product page; a tap runs the navigation action it was given.
 */
class ProductDeliverySectionView(context: Context, attrs: AttributeSet?) : ModularFrameLayout(context, attrs) {

    private val binding = BindingInflater.inflate(this, R.layout.msg_product_delivery_section_view)

    var viewModel: NavigationAction? = null
        set(value) {
            field = value
            binding.setVariable(BR.viewModel, value)
        }
}
