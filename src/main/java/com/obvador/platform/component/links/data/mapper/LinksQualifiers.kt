package com.obvador.platform.component.links.data.mapper

/**
 * Koin qualifier names of the links component.
 */
object LinksQualifiers {

    /** The use case that maps a link to the action it opens. */
    fun deepLinkMapper(): String = "deepLinkMapper"
}
