package com.obvador.platform.poqresult

/**
 * Error of a [PoqResult]: a message to show, or an unknown error.
 */
sealed class PoqError {

    data class ErrorStateMessage(private val message: String) : PoqError() {
        fun message(): String = message
    }

    object Unknown : PoqError()
}
