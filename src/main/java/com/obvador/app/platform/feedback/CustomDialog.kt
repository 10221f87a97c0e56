package com.obvador.app.platform.feedback

import android.app.AlertDialog
import android.content.Context
import com.obvador.app.platform.model.DialogMessage
import javax.inject.Inject

/**
 * Shows alert dialogs on [context], one at a time: a new dialog replaces the one showing.
 */
class CustomDialog @Inject constructor(private val context: Context) {

    private var dialog: AlertDialog? = null

    /** Shows [message] with an OK button. */
    fun show(message: String) {
        show(AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null))
    }

    /** Shows [dialogMessage]: its title, message and button texts. */
    fun show(dialogMessage: DialogMessage) {
        show(dialogMessage.title, dialogMessage.message, dialogMessage.positiveAction, dialogMessage.negativeAction)
    }

    /** Shows [dialogMessage]. */
    fun showMessage(dialogMessage: DialogMessage) {
        show(dialogMessage)
    }

    /**
     * Shows a dialog with a positive button and, when [negativeText] is given, a negative one;
     * [positiveAction] runs when the positive button is pressed.
     */
    fun show(
        title: String,
        message: String,
        positiveText: String,
        negativeText: String? = null,
        positiveAction: (() -> Unit)? = null
    ) {
        val builder = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveText) { _, _ -> positiveAction?.invoke() }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, null)
        }
        show(builder)
    }

    /** Shows a dialog whose positive button runs [onPositive]. */
    fun show(title: String, message: String, positiveButtonTitle: String, onPositive: () -> Unit) {
        show(title, message, positiveButtonTitle, null, onPositive)
    }

    private fun show(builder: AlertDialog.Builder) {
        dialog?.dismiss()
        dialog = builder.show()
    }
}
