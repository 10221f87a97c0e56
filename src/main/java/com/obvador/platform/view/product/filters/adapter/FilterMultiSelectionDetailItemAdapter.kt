package com.obvador.platform.view.product.filters.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter of the values of a multi-selection filter on its detail screen: each value of type [T] in
 * a holder of type [VH] that [createViewHolder] makes and [bindViewHolder] fills.
 */
class FilterMultiSelectionDetailItemAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    private val createViewHolder: (ViewGroup) -> VH,
    private val bindViewHolder: (VH, T) -> Unit
) : ListAdapter<T, VH>(object : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = createViewHolder(parent)

    override fun onBindViewHolder(holder: VH, position: Int) = bindViewHolder(holder, getItem(position))
}
