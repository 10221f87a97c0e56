/*
 * Builds Koin definition parameters that hold the support fragment manager of the activity reached
 * from the product detail view's context. It is looked up again on each invoke.
 */
package com.obvador.platform.view.product.detail.ui

import com.obvador.platform.core.ui.getFragmentActivity
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

internal class ProductDetailFragmentManagerProvider(private val view: PoqProductDetailView) : Function0<DefinitionParameters> {
    override fun invoke(): DefinitionParameters = parametersOf(view.context.getFragmentActivity().supportFragmentManager)
}
