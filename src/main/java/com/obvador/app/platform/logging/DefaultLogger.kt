package com.obvador.app.platform.logging

import android.util.Log

/**
 * Writes messages to the Android log.
 */
open class DefaultLogger {

    open fun log(tag: String, message: String) {
        Log.w(tag, message)
    }
}
