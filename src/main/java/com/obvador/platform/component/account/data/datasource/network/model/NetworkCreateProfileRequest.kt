/*
 * Registration body: credentials plus the profile fields to create.
 */
package com.obvador.platform.component.account.data.datasource.network.model

import androidx.annotation.Keep

@Keep
data class NetworkCreateProfileRequest(
    val credentials: NetworkCredentials,
    val profileRequest: NetworkProfileRequest
)
