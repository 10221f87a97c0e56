package com.obvador.app.platform.domain.stories.models

import java.io.Serializable

/**
 * A story of the stories viewer: its thumbnail and title, and the cards it plays in turn (on its
 * own when [autoPlay]).
 */
data class Story(
    val id: String = "",
    val title: String = "",
    val imageUrl: String = "",
    val autoPlay: Boolean = false,
    val cards: List<StoryCard> = emptyList()
) : Serializable
