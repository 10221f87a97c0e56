/*
 * Carries one event's property map, its timestamp and its type name to the tracking wrapper.
 */
package com.obvador.app.platform.analytics

import java.util.HashMap

data class ExponeaEvent(
    val properties: HashMap<String, Any>,
    val timestamp: Long,
    val eventType: String
)
