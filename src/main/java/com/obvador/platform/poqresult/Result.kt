package com.obvador.platform.poqresult

/**
 * Outcome of an operation, readable from Java: a [Success] holding the value, or a [Failure]
 * holding the error.
 */
sealed class Result<out T, out E> {

    abstract val isSuccess: Boolean

    data class Success<out T, out E>(val value: T) : Result<T, E>() {
        val data: T
            get() = value

        override val isSuccess: Boolean
            get() = true
    }

    data class Failure<out T, out E>(val error: E) : Result<T, E>() {
        override val isSuccess: Boolean
            get() = false
    }
}
