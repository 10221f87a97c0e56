/*
 * A use-case contract for product details.
 */
package platform.shared.core.feature.product.detail.domain.usecase

import io.reactivex.Single
import platform.shared.core.feature.product.detail.domain.model.ProductDetail
import platform.shared.core.feature.product.detail.domain.model.ProductDetailRequest
import platform.shared.core.result.Outcome

/**
 * Loads a product's details.
 */
interface GetProductDetail {

    /**
     * An operator, so it is called as getProductDetail(request); the Outcome carries either the
     * product or the error.
     */
    operator fun invoke(request: ProductDetailRequest): Single<Outcome<ProductDetail>>
}
