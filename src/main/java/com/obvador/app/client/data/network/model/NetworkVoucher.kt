/*
 * Holds one voucher as received from the network; every property is nullable, so callers must
 * handle any missing value.
 */
package com.obvador.app.client.data.network.model

data class NetworkVoucher(
    val id: String?,
    val isOnline: Boolean?,
    val isInStore: Boolean?,
    val discountValue: String?,
    val name: String?,
    val description: String?,
    val isExpiringSoon: Boolean?,
    val endDate: String?,
    val voucherCode: String?,
    val isExclusionsApplicable: Boolean?,
    val exclusions: String?,
    val isFeatured: Boolean?,
    val sortIndex: Int?,
    val value: Float?
)
