/*
 * Calls the products API with an empty map and the external id, off the caller's thread. It maps
 * the first returned product into a ProductDetail. Any error, whether from the call or from the
 * mapping, is turned into Outcome.Failure, so the Single emits an Outcome instead of failing.
 */
package platform.shared.core.feature.product.detail.domain.usecase

import com.obvador.platform.component.product.detail.data.datasource.network.api.ProductDetailApi
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkBrand
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkImage
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkPrice
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import platform.shared.core.feature.product.detail.domain.model.ProductDetail
import platform.shared.core.feature.product.detail.domain.model.ProductDetailRequest
import platform.shared.core.result.Outcome

/**
 * [GetProductDetail] over the products endpoint: the product with the request's external id, its
 * image the request's when the server gives none. No such product, or no answer, is a failure.
 */
class GetProductDetailUseCase(private val productDetailApi: ProductDetailApi) : GetProductDetail {

    /**
     * subscribeOn(io) runs the network call on the IO scheduler. On an empty list, first() throws
     * NoSuchElementException, and onErrorReturn turns that into a Failure.
     */
    override fun invoke(request: ProductDetailRequest): Single<Outcome<ProductDetail>> =
        productDetailApi.getProductDetails(emptyMap(), request.externalId)
            .subscribeOn(Schedulers.io())
            .map<Outcome<ProductDetail>> { products ->
                val product = products.first()
                // The image is the product's when it has one, otherwise the request's. For
                // example, null and "a.jpg" give one NetworkImage of "a.jpg", and two nulls give
                // an empty list. The brand name and the two prices are wrapped in their network
                // types.
                Outcome.Success(ProductDetail(
                    id = product.id,
                    externalId = product.externalId,
                    title = product.title,
                    brand = NetworkBrand(name = product.brand),
                    price = NetworkPrice(product.price, product.specialPrice),
                    images = listOfNotNull((product.imageUrl ?: request.imageUrl)?.let(::NetworkImage)),
                    sizes = product.sizes
                ))
            }
            .onErrorReturn { Outcome.Failure(it) }
}
