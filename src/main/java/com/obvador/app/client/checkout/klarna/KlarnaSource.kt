package com.obvador.app.client.checkout.klarna

/**
 * Define a klarna source data structure.
 */
data class KlarnaSource(val id: String, val token: String)
