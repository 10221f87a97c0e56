package com.obvador.app.platform.domain.stories.models

import java.io.Serializable

/**
 * A card of a story: its image, shown for [duration] seconds, and the action its [type] names
 * ("Default" none, "Weblink", "Video", "Category", "Product").
 */
data class StoryCard(
    val title: String = "",
    val type: String = "Default",
    val imageUrl: String = "",
    val duration: Int = 5,
    val actionText: String = "",
    val webUrl: String = "",
    val videoUrl: String = "",
    val categoryId: Int = 0,
    val externalCategoryId: String = "",
    val products: List<StoryProduct> = emptyList()
) : Serializable
