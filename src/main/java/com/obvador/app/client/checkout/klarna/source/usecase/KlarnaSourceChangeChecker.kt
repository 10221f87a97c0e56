/*
 * True only when sourceId differs from ProductStore's pageSize and isRefreshing is set; with
 * pageSize 5, id 7 gives true and id 5 false.
 */
package com.obvador.app.client.checkout.klarna.source.usecase

import com.obvador.app.client.service.ProductStore
import javax.inject.Inject

class KlarnaSourceChangeChecker @Inject constructor(
    private val klarnaRepository: ProductStore
) {

    fun isDifferentSource(sourceId: Int): Boolean =
        sourceId != klarnaRepository.pageSize && klarnaRepository.isRefreshing
}
