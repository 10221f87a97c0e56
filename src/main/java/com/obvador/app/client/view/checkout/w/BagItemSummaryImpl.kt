/*
 * Fills one bag line's display state from a BagItem: product name, count text and quantity
 * visibility.
 */
package com.obvador.app.client.view.checkout.w

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obvador.app.platform.model.shop.bag.domain.BagItem

class BagItemSummaryImpl : BagItemSummary {

    override val name: ObservableField<String> = ObservableField()

    override val count: ObservableField<String> = ObservableField()

    override val quantityVisible: ObservableBoolean = ObservableBoolean()

    fun bind(bagItem: BagItem) {
        name.set(bagItem.product.name)
        // Quantity 3 gives "x3" and visible; quantity 1 gives "x1" but hidden, since only
        // quantities above 1 are shown.
        count.set("x" + bagItem.quantity)
        quantityVisible.set(bagItem.quantity > 1)
    }

}
