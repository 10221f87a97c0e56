package com.obvador.app.platform.util

import android.app.Activity
import android.app.ProgressDialog
import androidx.annotation.StringRes
import javax.inject.Inject

/**
 * Shows and hides a screen's progress dialog.
 */
@Suppress("DEPRECATION")
class ProgressDialogWrapper @Inject constructor(activity: Activity) {

    private val dialog = ProgressDialog(activity).apply { setCancelable(false) }

    /** Shows the dialog when [visible], hides it otherwise. */
    fun setVisible(visible: Boolean) {
        if (visible) dialog.show() else dialog.dismiss()
    }

    /** Same as [setVisible]. */
    fun setLoading(loading: Boolean) = setVisible(loading)

    fun setMessage(message: CharSequence?) = dialog.setMessage(message)

    fun setMessage(@StringRes messageRes: Int) = dialog.setMessage(dialog.context.getString(messageRes))

    /** Shows the string [messageRes] while checking out. */
    fun setCheckoutIcon(@StringRes messageRes: Int) = setMessage(messageRes)
}
