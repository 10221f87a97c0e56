/*
 * Declares the voucher actions, each returning a Completable that signals only success or an
 * error.
 */
package com.obvador.app.client.payment

import com.obvador.app.client.checkout.StudentDiscountRequest
import com.obvador.app.client.checkout.VoucherRequest

import io.reactivex.Completable

interface VoucherService {

    fun applyStudentDiscount(studentDiscountRequest: StudentDiscountRequest): Completable
    /**
     * The voucher is found by its integer id alone.
     */
    fun removeVoucher(voucherId: Int): Completable
    fun applyVoucher(voucherRequest: VoucherRequest): Completable
}
