package com.obvador.app.platform.presentation.list.adapter

import com.obvador.app.platform.categorylist.presentation.adapter.CategoryListAdapter
import com.obvador.app.platform.ui.list.adapter.ViewHolderFactory

/**
 * Adapter of a list whose rows change one at a time (the categories tab's tree).
 */
open class ItemListAdapter<T>(viewHolderFactory: ViewHolderFactory<T>) : CategoryListAdapter<T>(viewHolderFactory)
