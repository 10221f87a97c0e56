package com.obvador.platform.component.categories.data.datasource.network.model

/**
 * A category of the shop with its subcategories; the shop answer is the root of the tree.
 */
data class CategoryTree(
    val id: String? = null,
    val title: String? = null,
    val children: List<CategoryTree>? = null
)
