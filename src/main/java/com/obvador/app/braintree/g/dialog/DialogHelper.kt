/*
 * Turns a DialogConfig into a shown alert through AlertDialogs, resolving the text and wrapping
 * the optional actions as callbacks.
 */
package com.obvador.app.braintree.g.dialog

import android.content.Context

class DialogHelper {
    companion object {
        fun show(context: Context, dialogConfig: DialogConfig) {
            // Literal text wins over the string resource; with neither set, the dialog shows an
            // empty message.
            val resolvedMessage: String? = dialogConfig.message
                ?: dialogConfig.messageResource
                    ?.let { context.getString(it) }

            AlertDialogs.showAlert(
                context = context,
                title = dialogConfig.title,
                message = resolvedMessage ?: "",
                positiveButton = dialogConfig.positiveButton,
                negativeButton = dialogConfig.negativeButton,
                positiveButtonAction = { dialogConfig.positiveAction?.invoke() },
                negativeButtonAction = { dialogConfig.negativeAction?.invoke() }
            ).show()
        }
    }
}
