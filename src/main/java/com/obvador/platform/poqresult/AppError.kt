package com.obvador.platform.poqresult

/**
 * Error of a [Result]: a message to show, or a link that resolves to no deep link.
 */
sealed class AppError {

    data class ErrorStateMessage(val message: String) : AppError()

    object NoDeeplink : AppError()
}
