/*
 * Hides the soft keyboard for whichever view currently has focus in the activity.
 */
package com.obvador.app.client.config2

import android.app.Activity
import android.app.Service
import android.view.inputmethod.InputMethodManager

fun Activity.hideKeyboard() {

	val inputMethodManager = getSystemService(Service.INPUT_METHOD_SERVICE) as InputMethodManager

	currentFocus?.let {
		// With no focused view nothing happens; HIDE_NOT_ALWAYS leaves a keyboard shown with
		// SHOW_FORCED on screen.
		inputMethodManager.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
	}

}
