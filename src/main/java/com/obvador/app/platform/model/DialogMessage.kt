/*
 * Holds a dialog's title, message and button labels; negativeAction is null unless given.
 */
package com.obvador.app.platform.model

data class DialogMessage(
        val title: String,
        val message: String,
        val positiveAction: String,
        val negativeAction: String? = null
)
