/*
 * A product page section that inflates its description layout once. It passes a
 * ProductLinkPresenter into that binding and later binds the shown product to the same presenter.
 */
package com.obvador.app.client.view.product.pdp

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.missguided.BR
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.view.modularPDP.ModularFrameLayout
import com.obvador.app.platform.view.modularPDP.ProductLinkPresenter
import com.obvador.platform.core.ui.BindingInflater

class MsgProductDescriptionSectionView :
    ModularFrameLayout {

    private val binding: ViewDataBinding =
        BindingInflater.inflate(
            this,
            R.layout.pdpDescriptionSectionLayout
        )

    /**
     * The setter also pushes the presenter into the binding. Assigning null clears the layout
     * variable.
     */
    var viewModel: ProductLinkPresenter? = null
        set(value) {
            field = value
            binding.setVariable(BR.viewModel, value)
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The viewModel must be set before this call. If either the presenter or the product is null,
     * the product is dropped and nothing is stored for later.
     */
    fun setProduct(product: Product?) {
        if (product != null) {
            viewModel?.bind(product)
        }
    }
}
