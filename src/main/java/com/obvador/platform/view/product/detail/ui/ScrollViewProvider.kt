/*
 * Finds the nested scroll view inside the product detail view on each invoke, or returns null if
 * it is absent.
 */
package com.obvador.platform.view.product.detail.ui

import androidx.core.widget.NestedScrollView
import com.obvador.platform.view.product.detail.R

internal class ScrollViewProvider(private val view: PoqProductDetailView) : Function0<NestedScrollView?> {

    override fun invoke() = view.findViewById<NestedScrollView>(R.id.scroll_view)
}
