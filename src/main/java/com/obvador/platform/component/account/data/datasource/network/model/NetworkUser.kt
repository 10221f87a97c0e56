/*
 * User part of an account response, carrying tokens; all four fields are nullable.
 */
package com.obvador.platform.component.account.data.datasource.network.model

import androidx.annotation.Keep

@Keep
data class NetworkUser(
    val username: String?,
    val encryptedPassword: String?,
    val accessToken: String?,
    val refreshToken: String?
)
