/*
 * RecyclerView adapter for the bag carousel. It caches the list held by the view model's
 * observeItems field and registers a callback that reloads that cache and redraws every row
 * whenever the field changes. Each row inflates view_item_bag_carousel, binds it to its own
 * BagItemSummaryImpl once, and on every bind only hands that item model the bag item for the
 * position.
 */
package com.obvador.app.client.view.checkout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.client.binding.CheckoutProgressBindingBase
import com.obvador.app.client.view.checkout.w.BagItemSummaryImpl
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.model.shop.bag.domain.BagItem
import javax.inject.Inject

internal class BagCarouselAdapter @Inject constructor(private val viewModel: BagCarouselViewModel) :
        RecyclerView.Adapter<BagCarouselAdapter.BagItemViewHolder>() {

    /**
     * The cached list is replaced wholesale and the whole list is redrawn, since no per-item diff
     * is computed.
     */
    private val itemsObserver = object : Observable.OnPropertyChangedCallback() {

        override fun onPropertyChanged(observable: Observable, i: Int) {
            items = loadItems()
            notifyDataSetChanged()
        }
    }

    /**
     * Declared before the init block on purpose: Kotlin runs initializers in textual order, so
     * items is filled before the callback is registered and before getItemCount can be asked.
     */
    private var items: List<BagItem> = loadItems()

    init {
        viewModel.observeItems().addOnPropertyChangedCallback(itemsObserver)
    }

    /**
     * A null field value becomes an empty list, so getItemCount returns 0 rather than failing.
     */
    private fun loadItems(): List<BagItem> = viewModel.observeItems().get() ?: emptyList()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BagCarouselAdapter.BagItemViewHolder =
            BagCarouselAdapter.BagItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_item_bag_carousel, parent, false))

    override fun onBindViewHolder(holder: BagCarouselAdapter.BagItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    class BagItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = DataBindingUtil.bind<CheckoutProgressBindingBase>(itemView)
        /**
         * One item model per holder, created with the holder and reused when RecyclerView recycles
         * the row; bind only swaps the bag item it holds.
         */
        private val itemViewModel = BagItemSummaryImpl()

        init {
            // The binding is nullable, so the view model is only attached when binding succeeded.
            binding?.setViewModel(itemViewModel)
        }

        fun bind(bagItem: BagItem) {
            itemViewModel.bind(bagItem)
        }
    }
}
