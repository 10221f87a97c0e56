package com.obvador.app.platform.ui.list.adapter

/**
 * List adapter of a product grid (recently viewed products, product lists).
 */
open class CategoryListAdapter<T>(viewHolderFactory: ViewHolderFactory<T>) : ListAdapter<T>(viewHolderFactory)
