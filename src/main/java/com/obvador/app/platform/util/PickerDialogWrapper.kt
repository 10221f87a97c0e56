package com.obvador.app.platform.util

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Shows a list of choices in a dialog and emits the position the user picks.
 */
class PickerDialogWrapper @Inject constructor(private val activity: Activity) {

    private val selectionSubject: PublishSubject<Int> = PublishSubject.create()

    /** The position of each choice picked, in the order they are picked. */
    val selections: Observable<Int> = selectionSubject.hide()

    fun showPicker(items: List<String>, selectedPosition: Int, titleRes: Int) {
        AlertDialog.Builder(activity)
            .setTitle(titleRes)
            .setSingleChoiceItems(items.toTypedArray(), selectedPosition) { dialog, which ->
                selectionSubject.onNext(which)
                dialog.dismiss()
            }
            .show()
    }
}
