/*
 * Builds a new CombinedPdpViewModel on each get() call from four injected providers. The
 * constructor and the static create() only store the providers, and nothing is resolved until
 * get() runs. get() then asks each provider once and passes the results in the constructor's
 * parameter order: recommendations, productRepository, pdpModule, tracker.
 */
package com.obvador.app.client.view.product.pdp;

import com.obvador.app.client.klarna.promo.KlarnaPromoViewModel;
import com.obvador.app.client.recommendations.viewmodel.ProductRecommendationsContract;
import com.obvador.app.platform.common.session.country.GetCurrentCountryConfig;
import com.obvador.app.platform.view.modularPDP.PdpPresenter;

import javax.inject.Provider;

public final class PdpPresenterFactory implements dagger.internal.Factory<CombinedPdpViewModel> {
    private final Provider<ProductRecommendationsContract> recommendations;
    private final Provider<KlarnaPromoViewModel> productRepository;
    private final Provider<PdpPresenter> pdpModule;
    private final Provider<GetCurrentCountryConfig> tracker;

    public PdpPresenterFactory(Provider<ProductRecommendationsContract> recommendations,
                               Provider<KlarnaPromoViewModel> productRepository,
                               Provider<PdpPresenter> pdpModule,
                               Provider<GetCurrentCountryConfig> tracker) {
        this.recommendations = recommendations;
        this.productRepository = productRepository;
        this.pdpModule = pdpModule;
        this.tracker = tracker;
    }

    public static PdpPresenterFactory create(Provider<ProductRecommendationsContract> recommendations,
                                             Provider<KlarnaPromoViewModel> productRepository,
                                             Provider<PdpPresenter> pdpModule,
                                             Provider<GetCurrentCountryConfig> tracker) {
        return new PdpPresenterFactory(recommendations, productRepository, pdpModule, tracker);
    }

    @Override
    public CombinedPdpViewModel get() {
        // Each call asks every provider again, so whether two view models share a dependency
        // depends on how each provider is scoped. The argument order must match
        // CombinedPdpViewModel's constructor, and swapping two providers of different types would
        // not compile.
        return new CombinedPdpViewModel(recommendations.get(), productRepository.get(), pdpModule.get(), tracker.get());
    }

}
