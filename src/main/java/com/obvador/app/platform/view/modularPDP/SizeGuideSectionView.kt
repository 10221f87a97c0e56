package com.obvador.app.platform.view.modularPDP

import android.content.Context
import android.util.AttributeSet
import com.obvador.app.platform.missguided.BR
import com.obvador.app.platform.missguided.R
import com.obvador.platform.core.ui.BindingInflater

/**
 * Size guide section of the modular product page; a tap opens the size guide through the view model.
 */
class SizeGuideSectionView(context: Context, attrs: AttributeSet?) : ModularFrameLayout(context, attrs) {

    private val binding = BindingInflater.inflate(this, R.layout.msg_size_guide_section_view)

    var viewModel: ModularPdpViewModel? = null
        set(value) {
            field = value
            binding.setVariable(BR.viewModel, value)
        }
}
