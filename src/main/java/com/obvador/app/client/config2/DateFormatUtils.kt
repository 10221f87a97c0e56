/*
 * Turns dates into API text with one fixed pattern, and into display text in the device locale's
 * long style.
 */
package com.obvador.app.client.config2

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Locale.UK keeps the month abbreviation the same whatever the device's language.
 */
private val apiDateFormat: SimpleDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.UK)

fun Date.mapToApiFormat(): String = apiDateFormat.format(this)

fun Date.mapToUiFormat(): String = DateFormat
	.getDateInstance(DateFormat.LONG, Locale.getDefault())
	.format(this)
