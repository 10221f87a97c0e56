/*
 * Holds settings for DialogHelper; a non-null message is used in place of messageResource, and
 * absent actions do nothing.
 */
package com.obvador.app.braintree.g.dialog

import androidx.annotation.StringRes

data class DialogConfig(
    @StringRes val positiveButton: Int,
    @StringRes val negativeButton: Int? = null,
    val positiveAction: (() -> Unit)? = null,
    val negativeAction: (() -> Unit)? = null,
    val title: Int,
    val message: String? = null,
    @StringRes val messageResource: Int? = null
)
