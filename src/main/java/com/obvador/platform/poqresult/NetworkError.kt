package com.obvador.platform.poqresult

/**
 * Error of a failed network call, carried by a failed [Result].
 */
data class NetworkError(val cause: Throwable)
