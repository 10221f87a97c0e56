package com.obvador.app.platform.feedback

import android.app.ProgressDialog
import android.content.Context
import javax.inject.Inject

/**
 * A progress dialog with a message on [context]; at most one shows at a time.
 */
@Suppress("DEPRECATION")
class ProgressDialog2 @Inject constructor(private val context: Context) {

    private var dialog: ProgressDialog? = null

    /** Shows the progress dialog with [message], replacing the one showing. */
    fun show(message: String) {
        dismiss()
        dialog = ProgressDialog.show(context, null, message, true, false)
    }

    /** Hides the progress dialog, if one shows. */
    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
