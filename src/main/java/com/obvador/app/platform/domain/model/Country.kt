package com.obvador.app.platform.domain.model

/**
 * A country an address can be in.
 *
 * @property code country code, e.g. "US".
 * @property name display name; empty when only the code is known.
 */
data class Country(
    val code: String,
    val name: String = ""
) {

    companion object {
        /**
         * No country selected.
         */
        @JvmField
        val EMPTY = Country("", "")
    }
}
