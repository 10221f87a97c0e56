package com.obvador.platform.view.catalogue.categoriesv2.viewmodel

/**
 * One row of the categories screen: a category, whether it has sub-categories (an arrow shows
 * then), and what a tap on it does.
 */
class CategoriesRowViewModel(
    val id: String,
    val title: String,
    val hasChildren: Boolean,
    private val onSelected: (CategoriesRowViewModel) -> Unit
) {
    fun onClick() = onSelected(this)
}
