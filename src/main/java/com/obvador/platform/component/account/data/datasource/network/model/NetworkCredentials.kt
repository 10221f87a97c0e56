/*
 * Login credentials; unlike the response models, both fields are non-null.
 */
package com.obvador.platform.component.account.data.datasource.network.model

import androidx.annotation.Keep

@Keep
data class NetworkCredentials(
    val username: String,
    val password: String
)
