package com.obvador.app.platform.data.storage

import android.content.SharedPreferences

/**
 * Stores [value] under [key] with the editor call that fits its type, and applies the edit.
 */
fun SharedPreferences.putValue(key: String, value: Any) {
    val editor = edit()
    when (value) {
        is String -> editor.putString(key, value)
        is Boolean -> editor.putBoolean(key, value)
        is Int -> editor.putInt(key, value)
        is Long -> editor.putLong(key, value)
        is Float -> editor.putFloat(key, value)
        else -> throw IllegalArgumentException("Unsupported preference type: ${value.javaClass.name}")
    }
    editor.apply()
}
