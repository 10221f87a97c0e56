/*
 * Builds the rows of the recently viewed list: each holder inflates the row layout once and keeps
 * its title and price views, and each bind fills them from a product and points the row's tap at
 * that product.
 */
package com.obvador.app.platform.product.factories.item

import android.view.ViewGroup
import android.widget.TextView
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.ui.list.adapter.BaseViewHolderFactory
import com.obvador.app.platform.ui.list.adapter.ItemViewModel
import com.obvador.app.platform.ui.list.adapter.ViewHolder
import com.obvador.platform.view.recentlyviewedv2.navigation.RecentlyViewedNavigationDelegateCommons
import javax.inject.Inject

/**
 * Rows of the recently viewed grid: the product's title and price; a tap opens the product.
 */
class RecentProductsItemFactory @Inject constructor(
    private val navigationDelegate: RecentlyViewedNavigationDelegateCommons
) : BaseViewHolderFactory<Product>() {

    override fun createViewHolder(parent: ViewGroup): ViewHolder<Product> {
        val view = inflate(parent, R.layout.recent_products_item_view)
        val title = view.findViewById<TextView>(R.id.recent_products_item_view_title_text_view)!!
        val price = view.findViewById<TextView>(R.id.recent_products_item_view_prices_view)!!
        return ViewHolder(view, 0, object : ItemViewModel<Product> {
            override fun bind(model: Product) {
                title.text = model.title
                val prices = model.getPriceData()
                // A special price takes the place of the regular one when there is one: regular
                // 40.0 and special 25.0 show 25.0.
                val shown = if (prices.hasSpecialPrice()) prices.specialPrice() else prices.regularPrice()
                // The currency text goes straight before the amount, which has two decimals: "$"
                // and 25.0 give "$25.00".
                price.text = prices.currency() + String.format("%.2f", shown)
                // The listener is set again on each bind, so a reused row opens the product it
                // shows now.
                view.setOnClickListener { navigationDelegate.openProduct(model.id.toString(), model.externalId) }
            }
        })
    }
}
