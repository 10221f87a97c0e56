package com.obvador.platform.view.product.detail.ui

import com.obvador.platform.core.ui.getFragmentActivity

internal class ProductDetailFragmentManagerProvider(private val view: PoqProductDetailView) : Function0<p.a.b.j.a> {
    /**
     * The activity is resolved from the view's context on every call.
     */
    override fun invoke(): p.a.b.j.a = p.a.b.j.b.b(getFragmentActivity(view.context).supportFragmentManager)
}
