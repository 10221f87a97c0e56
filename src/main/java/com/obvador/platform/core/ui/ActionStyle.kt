package com.obvador.platform.core.ui

import android.graphics.Typeface
import android.widget.TextView

/**
 * Styles a text view as a call to action: bold capitals.
 */
fun TextView.applyActionStyle() {
    setTypeface(typeface, Typeface.BOLD)
    isAllCaps = true
}
