package com.obvador.app.platform.feedback

import android.view.View
import com.obvador.app.platform.model.DialogMessage
import io.reactivex.Observable

/**
 * Displays messages to the user.
 */
interface MessageDisplay {

    /**
     * Shows a dialog with [String] messages.
     *
     * @param observableDialogMessage the message shown in the dialog
     */
    fun showDialog(observableDialogMessage: Observable<String>)

    /**
     * Shows a dialog with [DialogMessage] messages.
     *
     * @param observableDialogMessage the message shown in the dialog
     */
    fun showDialogMessage(observableDialogMessage: Observable<DialogMessage>)

    /**
     * Shows a snack bar message.
     *
     * @param view the [android.view.View] hosting the message.
     * @param observableMessage the message shown
     */
    fun showSnackBar(view: View, observableMessage: Observable<String>)

    /**
     * Shows/Hides progress bar.
     */
    fun showProgress(show: Boolean, message: String)
}
