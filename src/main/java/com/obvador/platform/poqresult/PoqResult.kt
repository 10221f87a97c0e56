package com.obvador.platform.poqresult

/**
 * Outcome of an operation: a [PoqSuccess] holding the value, or a [Failure] holding the error.
 */
sealed class PoqResult<out T, out E> {

    data class PoqSuccess<out T, out E>(val value: T) : PoqResult<T, E>() {
        val data: T
            get() = value
    }

    data class Failure<out T, out E>(val error: E) : PoqResult<T, E>()
}
