package com.obvador.app.client.checkout.klarna

/**
 * State with no Klarna source.
 */
object KlarnaSourceNone : KlarnaSourceState()
