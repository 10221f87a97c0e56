package com.obvador.platform.view.content.onboarding.view.adapters

import android.widget.TextView
import core.common.shared.domain.content.page.model.PriceInfo

/**
 * Binding adapters of the onboarding pages.
 */
object PriceBindings {

    /** Shows the formatted price; a page without a price keeps the view's text. */
    @JvmStatic
    fun bindPrice(view: TextView, price: PriceInfo?) {
        if (price != null) {
            view.text = price.formattedPrice
        }
    }
}
