package com.obvador.app.platform.feedback

import android.view.View
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

/**
 * Shows one snack bar message at a time.
 */
class CustomSnackBar @Inject constructor() {

    private var snackbar: Snackbar? = null

    /** Shows [message] on [view] for [duration] (a Snackbar length), replacing the one shown. */
    @JvmOverloads
    fun show(view: View, message: String, duration: Int = Snackbar.LENGTH_LONG) {
        snackbar?.dismiss()
        snackbar = Snackbar.make(view, message, duration).also { it.show() }
    }

    /** Shows an error [message] on [view]. */
    fun showError(view: View, message: String) = show(view, message)

    /** Shows [message] on [view]. */
    fun showMessage(view: View, message: String) = show(view, message)

    /** Hides the message shown, if any. */
    fun hide() {
        snackbar?.dismiss()
        snackbar = null
    }
}
