/*
 * Builds the network student-discount request from the card number and order id of the domain
 * request, without checking or changing either value.
 */
package com.obvador.app.client.mapper

import com.obvador.app.client.data.network.model.NetworkStudentDiscountRequest
import com.obvador.app.client.checkout.StudentDiscountRequest
import com.obvador.app.platform.mapping.Mapper
import javax.inject.Inject

internal class StudentDiscountRequestMapper @Inject constructor() : Mapper<NetworkStudentDiscountRequest, StudentDiscountRequest> {
  override fun map(origin: StudentDiscountRequest): NetworkStudentDiscountRequest =
      with(origin) { NetworkStudentDiscountRequest(cardNumber, orderId) }
}
