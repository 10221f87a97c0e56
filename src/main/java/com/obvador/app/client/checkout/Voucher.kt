/*
 * Describes a voucher: where it can be used, its discount, name, code, expiry, exclusions,
 * featured flag and sort order. Vouchers are Serializable and are compared by value as a data
 * class. The Factory.create function builds one from all-nullable input, replacing each null with
 * an empty string, false, 0 or 0f, so every property is non-null.
 */
package com.obvador.app.client.checkout

import java.io.Serializable

/**
 * discountValue, endDate and exclusions are plain strings, so no parsing or format check happens
 * here.
 */
data class Voucher(
    val id: String,
    val isOnline: Boolean,
    val isInStore: Boolean,
    val discountValue: String,
    val name: String,
    val description: String,
    val isExpiringSoon: Boolean,
    val endDate: String,
    val voucherCode: String,
    val isExclusionsApplicable: Boolean,
    val exclusions: String,
    val isFeatured: Boolean,
    val sortIndex: Int,
    val value: Float
): Serializable {
    companion object Factory {
        /**
         * For example, a call with sortIndex null and value 2.5f yields sortIndex 0 and value
         * 2.5f. Other arguments are copied as given without checks.
         */
        fun create(id: String?,
                   isOnline: Boolean?,
                   isInStore: Boolean?,
                   discountValue: String?,
                   name: String?,
                   description: String?,
                   isExpiringSoon: Boolean?,
                   endDate: String?,
                   voucherCode: String?,
                   isExclusionsApplicable: Boolean?,
                   exclusions: String?,
                   isFeatured: Boolean?,
                   sortIndex: Int?,
                   value: Float?): Voucher {
            return Voucher(
                id ?: "",
                isOnline ?: false,
                isInStore ?: false,
                discountValue ?: "",
                name ?: "",
                description ?: "",
                isExpiringSoon ?: false,
                endDate ?: "",
                voucherCode ?: "",
                isExclusionsApplicable ?: false,
                exclusions ?: "",
                isFeatured ?: false,
                sortIndex ?: 0,
                value ?: 0f
            )
        }
    }
}
