/*
 * Account response. Every field is nullable, so an omitted field arrives as null.
 */
package com.obvador.platform.component.account.data.datasource.network.model

import androidx.annotation.Keep

@Keep
data class NetworkAccount(
    val profile: NetworkProfile?,
    val user: NetworkUser?,
    val isCartMerged: Boolean?
)
