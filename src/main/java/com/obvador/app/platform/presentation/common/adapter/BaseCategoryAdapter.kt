/*
 * Keeps its own copy of the items and binds each holder with its item and position. Subclasses
 * only decide how holders are created.
 */
package com.obvador.app.platform.presentation.common.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.platform.ui.list.adapter.ViewHolder

/**
 * Recycler adapter over a list of items whose row holders the subclass creates.
 */
abstract class BaseCategoryAdapter<T> : RecyclerView.Adapter<ViewHolder<T>>() {

    private val items: MutableList<T> = ArrayList()

    abstract fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T>

    /** Replaces the items shown. */
    fun setItems(items: List<T>) {
        // The items are copied into the owned list, so later changes to the caller's list are not
        // seen until setItems runs again. notifyDataSetChanged then redraws every row.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T> =
        onCreateItemViewHolder(parent, viewType)

    /**
     * position indexes the list given to the last setItems call.
     */
    override fun onBindViewHolder(holder: ViewHolder<T>, position: Int) = holder.bind(items[position], position)

    override fun getItemCount(): Int = items.size
}
