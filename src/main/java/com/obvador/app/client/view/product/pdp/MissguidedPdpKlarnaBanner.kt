/*
 * A frame layout that inflates the Klarna banner layout once, at construction. Later it hands the
 * promo view model to that binding.
 */
package com.obvador.app.client.view.product.pdp

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import com.obvador.app.client.klarna.promo.KlarnaPromoViewModel
import com.obvador.app.platform.missguided.BR
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.view.modularPDP.ModularFrameLayout
import com.obvador.platform.core.ui.BindingInflater
import com.obvador.platform.core.ui.DataBindingUtils

class MissguidedPdpKlarnaBanner(context: Context, attrs: AttributeSet?) :
    ModularFrameLayout(context, attrs) {

    protected val binding: ViewDataBinding =
        BindingInflater.inflate(this, R.layout.msg_pdp_klarna_banner)

    /**
     * A null view model does nothing. Otherwise the view model is bound first and then refreshed,
     * so the layout is already observing when refresh updates its values.
     */
    fun setupKlarnaBanner(viewModel: KlarnaPromoViewModel?) {
        if (viewModel != null) {
            DataBindingUtils.safeSetVariable(binding, BR.viewModel, viewModel)
            viewModel.refresh()
        }
    }
}
