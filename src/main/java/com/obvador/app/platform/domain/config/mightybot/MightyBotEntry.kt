package com.obvador.app.platform.domain.config.mightybot

/**
 * One remote configuration entry: a setting [key] and its [value] as text.
 */
data class MightyBotEntry(
    val key: String,
    val value: String
)
