package com.obvador.app.platform.core.filter.model

import java.io.Serializable

/**
 * A colour value of the static filter.
 */
data class Color(
    val name: String = "",
    val value: String = ""
) : Serializable {

    fun name(): String = name
}
