package com.obvador.app.platform.ui.recycler.adapter

import com.obvador.app.platform.ui.list.adapter.ListAdapter
import com.obvador.app.platform.ui.list.adapter.ViewHolderFactory
import io.reactivex.Observable

/**
 * Recycler adapter that shows each list an [Observable] emits, with rows from [viewHolderFactory].
 */
open class RxRecyclerViewAdapter<T>(viewHolderFactory: ViewHolderFactory<T>) : ListAdapter<T>(viewHolderFactory) {

    /** Shows each list [items] emits, until [dispose]. */
    fun setItems(items: Observable<List<T>>) = observeItems(items)

    /** Stops following the items. */
    fun dispose() = release()
}
