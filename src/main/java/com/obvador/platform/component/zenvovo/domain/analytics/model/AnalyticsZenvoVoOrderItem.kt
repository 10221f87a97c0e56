package com.obvador.platform.component.zenvovo.domain.analytics.model

/**
 * One line of a checkout order as the begin-checkout and order events carry it in their payload.
 */
data class AnalyticsZenvoVoOrderItem(val sku: String, val quantity: Int)
