package com.obvador.app.platform.presentation.category.model

import com.obvador.app.platform.domain.category.model.Category

/**
 * A category as a row of the categories tab's tree: its depth, whether its sub-categories are
 * shown or loading, and where a tap on it goes.
 */
class CategoryItem(
    val category: Category,
    val level: Int,
    private val onSelected: (CategoryItem) -> Unit
) {
    var opened = false
    var loading = false
    var children: List<CategoryItem> = emptyList()

    /** A category the server lists sub-categories for expands; any other opens its products. */
    val hasChildren: Boolean
        get() = !category.children.isNullOrEmpty()

    fun select() = onSelected(this)
}
