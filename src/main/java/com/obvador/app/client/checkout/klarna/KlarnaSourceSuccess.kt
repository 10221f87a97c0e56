package com.obvador.app.client.checkout.klarna

/**
 * Success state of a Klarna source request.
 */
data class KlarnaSourceSuccess(val source: KlarnaSource) : KlarnaSourceState()
