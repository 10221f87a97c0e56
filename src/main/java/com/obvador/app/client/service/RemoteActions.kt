/*
 * Contract for discount and voucher requests; each call returns an Observable of
 * RepositoryModel<Void>, so it reports only success or failure. cancelRequest takes an Int, not a
 * request object.
 */
package com.obvador.app.client.service

import com.obvador.app.client.checkout.StudentDiscountRequest
import com.obvador.app.client.checkout.VoucherRequest
import com.obvador.app.platform.domain.models.RepositoryModel
import io.reactivex.Observable

interface RemoteActions {

    fun submitRequest(studentDiscountRequest: StudentDiscountRequest): Observable<RepositoryModel<Void>>

    fun updateRequest(request: VoucherRequest): Observable<RepositoryModel<Void>>

    fun cancelRequest(discountRequest: Int): Observable<RepositoryModel<Void>>

}
