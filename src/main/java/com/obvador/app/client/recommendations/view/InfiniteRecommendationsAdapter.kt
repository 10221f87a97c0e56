/*
 * Shows the products as a looping carousel: a huge item count is mapped back onto the list by
 * remainder, so scrolling never reaches an end. Holders come from RecommendationsAdapter, and
 * setProducts replaces the whole list and redraws it.
 */
package com.obvador.app.client.recommendations.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.ui.list.adapter.BaseViewHolderFactory
import com.obvador.app.platform.ui.list.adapter.ViewHolder
import com.obvador.platform.view.item.ItemViewModelFactory

internal class InfiniteRecommendationsAdapter(
    viewModelFactory: ItemViewModelFactory,
    selectedProductAction: (Product) -> Unit
) : RecyclerView.Adapter<ViewHolder<in Product>>() {

    private val items = ArrayList<Product>()
    private val itemsAdapter: BaseViewHolderFactory<Product> = RecommendationsAdapter(viewModelFactory, selectedProductAction)

    // Middle of the virtually endless range, aligned so that it shows the first item.
    fun getStartPosition(): Int {
        val half = Int.MAX_VALUE / 2
        // With 4 items, half is 1073741823 and its remainder is 3, so the start is 1073741820,
        // which maps to item 0; the list must be non-empty, as the remainder divides by its size.
        return half - (half % items.size)
    }

    override fun onBindViewHolder(holder: ViewHolder<in Product>, position: Int) {
        // With 4 items, position 1073741821 shows item 1, while bind still receives the adapter
        // position.
        val listPosition = position % items.size
        val product = items[listPosition]
        holder.bind(product, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<in Product> {
        return itemsAdapter.createViewHolder(parent)
    }

    override fun onViewRecycled(holder: ViewHolder<in Product>) {
        holder.unbind()
        super.onViewRecycled(holder)
    }

    fun setProducts(products: List<Product>) {
        items.clear()
        items.addAll(products)
        notifyDataSetChanged()
    }

    // Reports a virtually endless count so that the carousel loops over the items.
    override fun getItemCount(): Int {
        return if (items.isEmpty()) 0 else Int.MAX_VALUE
    }
}
