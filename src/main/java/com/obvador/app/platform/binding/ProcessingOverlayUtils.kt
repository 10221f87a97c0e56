package com.obvador.app.platform.binding

import android.view.View
import com.obvador.app.platform.feedback.MessageDisplay
import com.obvador.app.platform.model.DialogMessage
import io.reactivex.Observable

/**
 * Static helpers that the binding classes call to show a loading overlay and messages through a
 * [MessageDisplay]. A binding may call them before its display or stream is set; a null one is
 * skipped.
 */
object ProcessingOverlayUtils {

    /**
     * Shows the progress overlay with [message] while [loading] is true, and hides it otherwise.
     */
    @JvmStatic
    fun bindLoading(view: View, loading: Boolean, message: String, messageDisplay: MessageDisplay?) {
        messageDisplay?.showProgress(loading, message)
    }

    /**
     * Each [DialogMessage] that [messages] emits is shown in a dialog.
     */
    @JvmStatic
    fun bindMessages(view: View, messages: Observable<DialogMessage>?, messageDisplay: MessageDisplay?) {
        if (messages != null) {
            messageDisplay?.showDialogMessage(messages)
        }
    }

    /**
     * Each error text that [errors] emits is shown in a dialog.
     */
    @JvmStatic
    fun bindErrors(view: View, errors: Observable<String>?, messageDisplay: MessageDisplay?) {
        if (errors != null) {
            messageDisplay?.showDialog(errors)
        }
    }
}
