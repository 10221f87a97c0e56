/*
 * Shows feedback by subscribing to each message stream and passing every emitted item to the snack
 * bar or dialog helper. Progress is shown or dismissed directly, without a stream. All
 * subscriptions are collected in one CompositeDisposable.
 */
package com.obvador.app.platform.feedback

import android.view.View
import com.obvador.app.platform.model.DialogMessage
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Displays alerts to the user.
 */
class MessageDisplayer @Inject constructor(
    private val customSnackBar: CustomSnackBar,
    private val customDialog: CustomDialog,
    private val customProgressDialog: ProgressDialog2
) : MessageDisplay {

    /**
     * Each show call adds one subscription here. Passing the same Observable twice subscribes
     * twice, so each item is shown twice.
     */
    private val disposables = CompositeDisposable()

    /**
     * Nothing here switches threads, so the dialog is shown on whatever scheduler the Observable
     * emits on.
     */
    override fun showDialog(observableDialogMessage: Observable<String>) {
        disposables.add(observableDialogMessage
                .subscribe { customDialog.show(it) })
    }

    override fun showDialogMessage(observableDialogMessage: Observable<DialogMessage>) {
        disposables.add(observableDialogMessage
                .subscribe { customDialog.showMessage(it) })
    }

    /**
     * The lambda captures the view and keeps a reference to it for as long as the subscription
     * lives.
     */
    override fun showSnackBar(view: View, observableMessage: Observable<String>) {
        disposables.add(observableMessage
                .subscribe { message -> customSnackBar.show(view, message) })
    }

    override fun showProgress(show: Boolean, message: String) {
        // The message is only used when showing. Dismissing ignores it.
        if (show) customProgressDialog.show(message) else customProgressDialog.dismiss()
    }
}
