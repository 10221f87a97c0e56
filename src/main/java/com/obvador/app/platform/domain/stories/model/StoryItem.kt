package com.obvador.app.platform.domain.stories.model

import com.obvador.app.platform.domain.stories.models.Story
import java.io.Serializable

/**
 * A story of the home stories carousel, at [position] in it; a tap opens [story] in the viewer.
 */
data class StoryItem(
    val id: Int = 0,
    val title: String = "",
    val imageUrl: String = "",
    val link: String = "",
    val position: Int = 0,
    val story: Story = Story()
) : Serializable
