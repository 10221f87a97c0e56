/*
 * Fetches home or product-page recommendations: it builds a placement request, adds the shared
 * values and click tracking endpoint, wraps the callback-driven placement in a Single, then loads
 * app products by the returned external ids and merges in names and brands. A failed placement or
 * a failed product lookup becomes a Failure result.
 */
package com.obvador.app.client.richrelevance

import com.obvador.app.client.recommendations.domain.RecommendationsResult
import com.obvador.app.client.recommendations.repository.RecommendationsRepository
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.repository2.RefinementRepository
import h.i.o.j_2
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import com.obvador.platform.poqresult.PoqError
import com.obvador.platform.poqresult.PoqResult

internal class RichRelevanceRecommendationsRepository @Inject constructor(
    private val delegate: RefinementRepository,
    @Named("richRelevanceClickTrackingEndpoint") private val clickTrackingEndpoint: String
) : RecommendationsRepository {

    override fun fetchHomeRecommendations(): Single<PoqResult<RecommendationsResult, PoqError>> {
        val builder = h.i.j_2.a(h.i.o.b(
            h.i.o.b.b_2.HOME,
            "bottom"))
        return fetchPlacement(builder)
    }

    override fun fetchProductRecommendations(productId: String): Single<PoqResult<RecommendationsResult, PoqError>> {
        val builder = h.i.j_2.a(
            h.i.o.b(
                h.i.o.b.b_2.ITEM,
                "bottom"
            )
        )
        builder.S(productId)
        return fetchPlacement(builder)
    }

    /**
     * Keeps the order of apiProducts and drops any product without a recommendation whose b()
     * equals its externalId; on duplicate ids the first recommendation wins. For example, app
     * products [A, B] with a recommendation only for B yield just B, renamed and rebranded from it
     * and carrying it as custom data.
     */
    private fun matchProducts(richRelevanceProducts: List<j_2>, apiProducts: List<Product>) =
        apiProducts.flatMap { product: Product ->
            richRelevanceProducts
                .find { it.b() == product.externalId }
                ?.let {
                    return@flatMap listOf(
                        product.copy(
                            name = it.c(),
                            brand = it.a(),
                            customData = RichRelevanceCustomProductData(it)
                        ))
                } ?: emptyList<Product>()
        }

    private fun fetchPlacement(placementBuilder: h.i.o.f_2): Single<PoqResult<RecommendationsResult, PoqError>> {
        placementBuilder.setCommonValues()
        placementBuilder.setClickTrackingEndpoint(clickTrackingEndpoint)
        return placementBuilder.subscribeToPlacement().flatMap { placementResult ->
            when (placementResult) {
                is PoqResult.PoqSuccess -> {
                    placementResult.data.let { data ->
                        delegate
                            .getProductsByExternalIds(data.products.map { it.b() })
                            .firstOrError()
                            .map {
                                if (it.isSuccess) {
                                    val products = matchProducts(data.products, it.data)
                                    PoqResult.PoqSuccess<RecommendationsResult, PoqError>(RecommendationsResult(data.title, products))
                                } else {
                                    // A failed lookup replaces the whole result with its message,
                                    // even though the placement succeeded.
                                    PoqResult.Failure<RecommendationsResult, PoqError>(PoqError.ErrorStateMessage(it.message))
                                }
                            }
                    }
                }
                else -> Single.just(PoqResult.Failure<RecommendationsResult, PoqError>((placementResult as PoqResult.Failure).error))
            }
        }
    }

    /**
     * The subject is both source and fallback: PlacementSubscriber completes it when the
     * io-scheduled subscription starts, PlacementErrorConsumer writes any error into it as a
     * Failure, and onErrorResumeNext then reads the subject again, so that Failure is what gets
     * emitted.
     */
    private fun h.i.h_2<h.i.o.d>.subscribeToPlacement(): Single<PoqResult<PlacementResult, PoqError>> {
        return io.reactivex.subjects.SingleSubject.create<PoqResult<PlacementResult, PoqError>>()
            .let { subject ->
                subject.hide()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .doOnSubscribe(PlacementSubscriber(this, subject))
                    .doOnError(PlacementErrorConsumer(subject))
                    .onErrorResumeNext(subject)
            }
    }

    /**
     * Model that represents the result of a library call to RichRelevance API.
     */
    internal data class PlacementResult(val title: String, val products: List<j_2>)
}
