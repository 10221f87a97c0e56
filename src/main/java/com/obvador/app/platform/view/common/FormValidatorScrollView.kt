package com.obvador.app.platform.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import com.google.android.material.textfield.TextInputLayout

/**
 * Scroll view of a form: the bindings call [setScrollTo] with true after a failed validation, and
 * it scrolls to the first field that shows an error.
 */
class FormValidatorScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ScrollView(context, attrs) {

    fun setScrollTo(scrollToError: Boolean) {
        if (!scrollToError) return
        // Looked up once the pass that sets the errors has run.
        post { findFirstError(this)?.let { smoothScrollTo(0, offsetOf(it)) } }
    }

    private fun findFirstError(view: View): View? {
        if (view is TextInputLayout && view.error != null) return view
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) {
                findFirstError(view.getChildAt(index))?.let { return it }
            }
        }
        return null
    }

    /** Top of [view] measured from the top of this scroll view's content. */
    private fun offsetOf(view: View): Int {
        var top = 0
        var current: View? = view
        while (current != null && current !== this) {
            top += current.top
            current = current.parent as? View
        }
        return top
    }
}
