/*
 * Looks up the error screen inside the product detail view each time it is invoked; the result is
 * null when no such view exists.
 */
package com.obvador.platform.view.product.detail.ui

import com.obvador.core.ui.view.screen.ErrorScreen
import com.obvador.platform.view.product.detail.R

internal class ErrorScreenProvider(private val view: PoqProductDetailView) : Function0<ErrorScreen?> {

    override fun invoke() = view.findViewById<ErrorScreen>(R.id.error_screen)
}
