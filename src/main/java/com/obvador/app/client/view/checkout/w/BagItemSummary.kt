package com.obvador.app.client.view.checkout.w

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * Represents client checkout state for a single line of bag items
 */
interface BagItemSummary {

    /**
     * @return name of bag product
     */
    val name: ObservableField<String>

    /**
     * @return count state of bag product
     */
    val count: ObservableField<String>

    /**
     * @return state true if quantity displayed
     */
    val quantityVisible: ObservableBoolean

}
