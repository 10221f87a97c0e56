/*
 * Resolves product ids as an identity mapping: both inputs go into the returned pair unchanged,
 * with no lookup or validation.
 */
package billing.product.mapping

import billing.product.ProductIdPair

class DefaultProductMapper : ProductMapper {

    override fun resolve(
        platformProductId: String,
        clientProductId: String
    ): ProductIdPair {
        return ProductIdPair(platformProductId, clientProductId)
    }
}
