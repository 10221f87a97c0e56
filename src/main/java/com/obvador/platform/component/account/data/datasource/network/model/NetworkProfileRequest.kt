/*
 * Outgoing profile fields. All but customData are non-null and must be supplied.
 */
package com.obvador.platform.component.account.data.datasource.network.model

import androidx.annotation.Keep

@Keep
data class NetworkProfileRequest(
    val firstName: String,
    val lastName: String,
    val email: String,
    val isNewsletterEnabled: Boolean,
    val customData: Map<String, Any>?
)
