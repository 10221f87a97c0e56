/*
 * Contract that turns a platform product id and a client product id into one ProductIdPair.
 */
package billing.product.mapping

import billing.product.ProductIdPair

interface ProductMapper {
    fun resolve(
        platformProductId: String,
        clientProductId: String
    ): ProductIdPair
}
