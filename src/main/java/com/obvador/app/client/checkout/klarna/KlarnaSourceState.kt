package com.obvador.app.client.checkout.klarna

/**
 * State of a Klarna source request.
 */
sealed class KlarnaSourceState
