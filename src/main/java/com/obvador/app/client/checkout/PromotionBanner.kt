/*
 * Describes a promotion banner with a colour, text, font settings, a position and a type, and is
 * Serializable. The primary constructor defaults every argument to an empty string, zero or
 * DEFAULT. The secondary constructor accepts nullable input, such as parsed data, and maps it onto
 * those defaults.
 */
package com.obvador.app.client.checkout

import java.io.Serializable

class PromotionBanner(
    val backgroundColour: String = "",
    val description: String = "",
    descriptionFontSize: Int = 0,
    descriptionFontFamily: String = "",
    descriptionFontWeight: Int = 0,
    descriptionLineHeight: Int = 0,
    val position: Int = 0,
    val title: String = "",
    titleFontFamily: String = "",
    titleFontWeight: Int = 0,
    titleLineHeight: Int = 0,
    type: Type = Type.DEFAULT
): Serializable {
    /**
     * Each null becomes an empty string or 0. The type integer is used as an index into
     * Type.values(), so 1 gives DEEPLINK and null gives DEFAULT. An index outside 0..2 throws
     * ArrayIndexOutOfBoundsException, because the elvis operator only covers null.
     */
    constructor(backgroundColour: String?,
                description: String?,
                descriptionFontSize: Int?,
                descriptionFontFamily: String?,
                descriptionFontWeight: Int?,
                descriptionLineHeight: Int?,
                position: Int?,
                title: String?,
                titleFontFamily: String?,
                titleFontWeight: Int? ,
                titleLineHeight: Int? ,
                type: Int? ): this(
        backgroundColour ?: "",
        description ?: "",
        descriptionFontSize ?: 0,
        descriptionFontFamily ?: "",
        descriptionFontWeight ?: 0,
        descriptionLineHeight ?: 0,
        position ?: 0,
        title ?: "",
        titleFontFamily ?: "",
        titleFontWeight ?: 0,
        titleLineHeight ?: 0,
        type?.let { Type.values()[it] } ?: PromotionBanner.Type.DEFAULT
    )

    companion object {
        // Builds a default instance once when the class is loaded.
        init {
            PromotionBanner()
        }
    }

    /**
     * Each value here equals the constant's declaration order, which is why the secondary
     * constructor can look types up by index.
     */
    enum class Type constructor(val value: Int) { DEFAULT(0), DEEPLINK(1), PROMOCODE(2) }
}
