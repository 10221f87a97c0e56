/*
 * Profile as the server returns it; every field is nullable, so callers must handle absent values.
 */
package com.obvador.platform.component.account.data.datasource.network.model

import androidx.annotation.Keep

@Keep
class NetworkProfile(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val cookies: List<NetworkCookie>?,
    val isNewsletterEnabled: Boolean?,
    val customData: Map<String, Any>?
)
