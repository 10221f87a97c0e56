/*
 * Builds each order detail row as a single TextView, whose text is formatted from a bag item on
 * each bind.
 */
package com.obvador.app.platform.presentation.order.detail.view

import android.view.ViewGroup
import android.widget.TextView
import com.obvador.app.platform.R
import com.obvador.app.platform.domain.order.models.BagItemModel
import com.obvador.app.platform.ui.list.adapter.BaseViewHolderFactory
import com.obvador.app.platform.ui.list.adapter.ItemViewModel
import com.obvador.app.platform.ui.list.adapter.ViewHolder

/**
 * Rows of the order details list: each line's title, size, quantity and price.
 */
class OrderItemViewHolderFactory : BaseViewHolderFactory<BagItemModel>() {

    override fun createViewHolder(parent: ViewGroup): ViewHolder<BagItemModel> {
        // The layout's root must be a TextView, or the cast throws.
        val row = inflate(parent, R.layout.view_item_order_detail) as TextView
        return ViewHolder(row, 0, object : ItemViewModel<BagItemModel> {
            override fun bind(model: BagItemModel) {
                // Title "Dress", size "10", quantity 2 and price 19.5 give "Dress (10) × 2
                // 19.50". "%.2f" uses the default locale, so the decimal mark can differ between
                // devices.
                row.text = "${model.productTitle} (${model.size}) × ${model.quantity}  ${"%.2f".format(model.price)}"
            }
        })
    }
}
