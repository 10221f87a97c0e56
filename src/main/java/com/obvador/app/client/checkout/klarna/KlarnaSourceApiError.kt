package com.obvador.app.client.checkout.klarna

/**
 * Error state of a Klarna source request.
 */
data class KlarnaSourceApiError(val message: String) : KlarnaSourceState()
