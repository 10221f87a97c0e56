/*
 * Holds one cookie as its raw string within a profile.
 */
package com.obvador.platform.component.account.data.datasource.network.model

import androidx.annotation.Keep

@Keep
data class NetworkCookie(
    val rawValue: String?
)
