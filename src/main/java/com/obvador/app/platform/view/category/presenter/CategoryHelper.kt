package com.obvador.app.platform.view.category.presenter

import com.obvador.app.platform.presentation.category.model.CategoryItem

/**
 * Flattens the categories tab's tree into its rows.
 */
class CategoryHelper {

    /** Each item, followed by the rows of its children while it is opened. */
    fun visibleItems(items: List<CategoryItem>): List<CategoryItem> =
        items.flatMap { listOf(it) + if (it.opened) visibleItems(it.children) else emptyList() }
}
