package com.obvador.app.platform.domain.category.model

import java.io.Serializable

/**
 * A catalogue category. A search is also sent as a category whose name is the query.
 */
data class Category(
    val parentId: Int = 0,
    val position: Int = 0,
    val name: String = "",
    val page: Int = 0,
    val productCount: Int = 0,
    val id: String = "",
    val imageUrl: String = "",
    val isSelected: Boolean = false,
    val link: String = "",
    val children: List<Category>? = null
) : Serializable {

    fun hasProducts(): Boolean = productCount > 0

    fun id(): String = id

    fun name(): String = name
}
