package com.obvador.app.platform.helper

import android.app.ProgressDialog
import android.content.Context

/**
 * Shows and dismisses the loading dialog of a screen.
 */
object ProgressHelper {

    /** Shows a spinner with [message] that the user can't cancel. */
    @JvmStatic
    fun show(context: Context, message: String): ProgressDialog =
        ProgressDialog.show(context, null, message, true, false)

    /** Dismisses [dialog] if it is showing. */
    @JvmStatic
    fun dismiss(dialog: ProgressDialog?) {
        if (dialog != null && dialog.isShowing) dialog.dismiss()
    }
}
