package com.obvador.app.platform.domain.stories.model

import java.io.Serializable

/**
 * A story of the home stories carousel, at [position] in it.
 */
data class StoryItem(
    val id: Int = 0,
    val title: String = "",
    val imageUrl: String = "",
    val link: String = "",
    val position: Int = 0
) : Serializable
