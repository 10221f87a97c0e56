/*
 * Builds, but does not show, an AlertDialog with a title, a message and one or two buttons that
 * run the given callbacks.
 */
package com.obvador.app.braintree.g.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

object AlertDialogs {

    fun showAlert(
        context: Context,
        title: Int,
        message: String,
        positiveButton: Int,
        negativeButton: Int?,
        positiveButtonAction: () -> Unit,
        negativeButtonAction: () -> Unit
    ): AlertDialog {
        return AlertDialog
            .Builder(context)
            .also { builder ->
                builder.setTitle(title)
                builder.setMessage(message)
                builder.setPositiveButton(positiveButton) { _, _ -> positiveButtonAction() }
                // Without a negative button resource id, only the positive button is set and
                // negativeButtonAction is never called.
                negativeButton?.let {
                    builder.setNegativeButton(negativeButton, { _, _ -> negativeButtonAction() })
                }
            }
            .create()
    }
}
