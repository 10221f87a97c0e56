/*
 * Keeps three Klarna-disabled order ids as ints in shared preferences, one key each. A getter
 * returns -1 when nothing has been stored for its key.
 */
package com.obvador.app.client.preferences

import android.content.SharedPreferences
import javax.inject.Inject

class KlarnaDisabledOrderPreferences @Inject constructor(private val preferences: SharedPreferences) :
    KlarnaDisabledOrderStore {

    override var klarnaDisabledOrderIdForSliceIn4: Int
        get() = preferences.getInt(KLARNA_DISABLED_ORDER_ID_FOR_SLICE_IN_4, NO_KLARNA_DISABLED_ORDER)
        set(value) {
            // apply updates the in-memory value at once and writes it to disk in the background,
            // so the getter sees the new id immediately.
            val editor = preferences.edit()
            editor.putInt(KLARNA_DISABLED_ORDER_ID_FOR_SLICE_IN_4, value)
            editor.apply()
        }

    override var klarnaDisabledOrderId: Int
        get() = preferences.getInt(KLARNA_DISABLED_ORDER_ID, NO_KLARNA_DISABLED_ORDER)
        set(value) {
            val editor = preferences.edit()
            editor.putInt(KLARNA_DISABLED_ORDER_ID, value)
            editor.apply()
        }

    override var klarnaDisabledOrderIdForSliceIn3: Int
        get() = preferences.getInt(KLARNA_DISABLED_ORDER_ID_FOR_SLICE_IN_3, NO_KLARNA_DISABLED_ORDER)
        set(value) {
            val editor = preferences.edit()
            editor.putInt(KLARNA_DISABLED_ORDER_ID_FOR_SLICE_IN_3, value)
            editor.apply()
        }

    companion object {
        /**
         * Keep these key strings unchanged so ids already saved are still found.
         */
        private const val KLARNA_DISABLED_ORDER_ID = "KlarnaDisbledOrderId"
        private const val KLARNA_DISABLED_ORDER_ID_FOR_SLICE_IN_4 = "KlarnaDisbledOrderIdForSliceIn4"
        private const val KLARNA_DISABLED_ORDER_ID_FOR_SLICE_IN_3 = "KlarnaDisbledOrderIdForSliceIn3"
        /**
         * Sentinel for no stored order id.
         */
        private const val NO_KLARNA_DISABLED_ORDER = -1
    }
}
