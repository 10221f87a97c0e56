package com.obvador.app.platform.binding

import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout

/**
 * Static helpers that format titles and show field errors, called from bindings and views.
 */
object TitleFormatter {

    /** Shows [name], prefixed by [brandName] through [format] (brand, then name) when there is a brand. */
    @JvmStatic
    fun format(textView: TextView, name: String?, brandName: String?, format: String) {
        textView.text = if (brandName.isNullOrEmpty()) name else String.format(format, brandName, name ?: "")
    }

    /** Shows the error message with string resource id [errorResId]; 0 clears the error. */
    @JvmStatic
    fun setError(inputLayout: TextInputLayout, errorResId: Int) {
        inputLayout.error = if (errorResId == 0) null else inputLayout.context.getString(errorResId)
    }

    /** Shows the plural error [errorResId] for [limit] characters; 0 leaves the current error. */
    @JvmStatic
    fun setErrorWithLimit(inputLayout: TextInputLayout, errorResId: Int, limit: Int) {
        if (errorResId != 0) {
            inputLayout.error = inputLayout.resources.getQuantityString(errorResId, limit, limit)
        }
    }
}
