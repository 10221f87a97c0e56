package com.obvador.app.platform.categorylist.presentation.adapter

import com.obvador.app.platform.ui.list.adapter.ListAdapter
import com.obvador.app.platform.ui.list.adapter.ViewHolderFactory

/**
 * Adapter of the category tree; a changed category is redrawn at its position.
 */
open class CategoryListAdapter<T>(viewHolderFactory: ViewHolderFactory<T>) : ListAdapter<T>(viewHolderFactory) {

    fun clearItems() = clear()

    fun getItemPosition(item: T): Int = items.indexOf(item)
}
