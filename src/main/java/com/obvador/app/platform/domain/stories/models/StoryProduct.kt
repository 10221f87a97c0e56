package com.obvador.app.platform.domain.stories.models

import java.io.Serializable

/**
 * A product a story card links to.
 */
data class StoryProduct(
    val id: Int = 0,
    val externalId: String = "",
    val name: String = ""
) : Serializable
