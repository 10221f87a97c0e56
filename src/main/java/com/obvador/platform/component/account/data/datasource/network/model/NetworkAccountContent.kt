/*
 * One content block from the server. The two availability flags are separate, so a block can
 * target either logged-in or logged-out users.
 */
package com.obvador.platform.component.account.data.datasource.network.model

import androidx.annotation.Keep

@Keep
open class NetworkAccountContent(
    val title: String?,
    val link: String?,
    val pictureURL: String?,
    val type: Int?,
    val isAvailableForLoggedIn: Boolean?,
    val isAvailableForLoggedOut: Boolean?,
    val customData: Map<String, Any>?
)
