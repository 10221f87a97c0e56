package com.obvador.app.platform.core.filter.model

import java.io.Serializable

/**
 * A size value of the static filter.
 */
data class Size(
    val name: String = "",
    val value: String = ""
) : Serializable {

    fun name(): String = name
}
