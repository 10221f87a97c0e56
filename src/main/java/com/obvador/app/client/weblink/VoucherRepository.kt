/*
 * Forwards voucher actions to VoucherService and hands each resulting call to
 * LocalStore.observeVoid, which turns it into an Observable of a RepositoryModel with no payload.
 * The three methods differ only in the service call they make: applying a student discount,
 * removing a voucher by id, or applying a voucher request.
 */
package com.obvador.app.client.weblink

import com.obvador.app.client.checkout.StudentDiscountRequest
import com.obvador.app.client.checkout.VoucherRequest
import com.obvador.app.client.service.RemoteActions
import com.obvador.app.client.payment.VoucherService
import com.obvador.app.platform.repository2.LocalStore
import com.obvador.app.platform.domain.models.RepositoryModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Implements the actions related to vouchers.
 *
 */
class VoucherRepository @Inject constructor(private val voucherApiService: VoucherService, private val repositoryNetwork: LocalStore) : RemoteActions {

    override fun submitRequest(studentDiscountRequest: StudentDiscountRequest): Observable<RepositoryModel<Void>> {
        return repositoryNetwork.observeVoid(voucherApiService.applyStudentDiscount(studentDiscountRequest))
    }

    override fun cancelRequest(voucherId: Int): Observable<RepositoryModel<Void>> {
        return repositoryNetwork.observeVoid(voucherApiService.removeVoucher(voucherId))
    }

    override fun updateRequest(voucherRequest: VoucherRequest): Observable<RepositoryModel<Void>> {
        return repositoryNetwork.observeVoid(voucherApiService.applyVoucher(voucherRequest))
    }
}
