package com.obvador.app.platform.ui.list.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Recycler adapter over a list of items whose rows come from [viewHolderFactory].
 */
open class ListAdapter<T>(private val viewHolderFactory: ViewHolderFactory<T>) :
    RecyclerView.Adapter<ViewHolder<T>>() {

    /** Items shown, in order. */
    protected val items: MutableList<T> = ArrayList()

    private var itemsSubscription: Disposable? = null

    /** Replaces the items shown. */
    open fun setItems(items: List<T>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /** Same as [setItems]. */
    open fun submitList(items: List<T>) = setItems(items)

    /** Shows each list [items] emits, until [release]. */
    open fun observeItems(items: Observable<List<T>>) {
        itemsSubscription?.dispose()
        itemsSubscription = items.subscribe { setItems(it) }
    }

    /** Removes every item. */
    open fun clear() = setItems(emptyList())

    /** Stops observing the items. */
    open fun release() {
        itemsSubscription?.dispose()
        itemsSubscription = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T> =
        viewHolderFactory.createViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder<T>, position: Int) = holder.bind(items[position], position)

    override fun onViewRecycled(holder: ViewHolder<T>) = holder.unbind()

    override fun getItemCount(): Int = items.size
}
