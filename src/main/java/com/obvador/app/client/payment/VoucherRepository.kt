/*
 * Implements VoucherService by sending voucher and student discount calls to VoucherApi. Each call
 * uses the app id from AppConfig and the user id newPoqUserId from PreferencesHelper, and maps any
 * domain request to its network form first. Every call is subscribed on the io scheduler.
 */
package com.obvador.app.client.payment

import com.obvador.app.client.data.network.api.VoucherApi
import com.obvador.app.client.data.network.model.NetworkStudentDiscountRequest
import com.obvador.app.client.data.network.model.NetworkVoucherRequest
import com.obvador.app.client.checkout.StudentDiscountRequest
import com.obvador.app.client.checkout.VoucherRequest
import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.util.PreferencesHelper
import com.obvador.app.platform.model.AppConfig

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Both mappers turn a domain request into the body that VoucherApi expects.
 */
class VoucherRepository @Inject internal constructor(
        private val voucherApi: VoucherApi,
        private val appConfig: AppConfig,
        private val preferencesHelper: PreferencesHelper,
        private val networkVoucherRequestMapper: Mapper<NetworkVoucherRequest, VoucherRequest>,
        private val networkStudentDiscountRequestMapper: Mapper<NetworkStudentDiscountRequest, StudentDiscountRequest>
) : VoucherService {

    override fun applyStudentDiscount(studentDiscountRequest: StudentDiscountRequest): Completable {
        // appId and poqUserId are read when the method runs, not when it is subscribed. A
        // Completable that is kept and subscribed later still carries the old values.
        val appId = appConfig.appId
        val poqUserId = preferencesHelper.newPoqUserId
        // The mapping runs right away, on the caller's thread.
        return voucherApi.applyStudentDiscount(appId, poqUserId, networkStudentDiscountRequestMapper.map(studentDiscountRequest))
                .subscribeOn(Schedulers.io())
    }

    override fun removeVoucher(voucherId: Int): Completable {
        val appId = appConfig.appId
        val poqUserId = preferencesHelper.newPoqUserId
        // Removal needs only the voucher id, so no mapper is used.
        return voucherApi.removeVoucher(appId, poqUserId, voucherId)
                .subscribeOn(Schedulers.io())
    }

    override fun applyVoucher(voucherRequest: VoucherRequest): Completable {
        val appId = appConfig.appId
        val poqUserId = preferencesHelper.newPoqUserId
        // An applied voucher follows the same path as a student discount, with a different mapper
        // and endpoint.
        return voucherApi.applyVoucher(appId, poqUserId, networkVoucherRequestMapper.map(voucherRequest))
                .subscribeOn(Schedulers.io())
    }
}
