/*
 * Builds a PdpPresenter from fourteen providers held for the life of the factory. The static
 * create method and the constructor only store the providers; nothing is resolved until get() is
 * called. Each get() asks every provider for a value and passes the values, in constructor order,
 * to a new PdpPresenter. Whether presenters share collaborators therefore depends on what each
 * provider returns, not on this class.
 */
package com.obvador.app.platform.view.modularPDP;

import javax.inject.Provider;

import com.obvador.app.platform.domain.feature.product.tracking.ProductDetailTracker;
import com.obvador.app.platform.recentproducts.GetProductUseCase;
import com.obvador.app.platform.recentproducts.ProductDetailUseCase;
import com.obvador.app.platform.core.domain.usecase.RecentProductsUseCase;
import com.obvador.app.platform.presentation.productdetail.viewmodel.ProductDetailModel;

import dagger.internal.Factory;

public final class PdpPresenterFactory implements Factory<PdpPresenter> {

    private final Provider<RecentProductsUseCase> recentProductsUseCase;

    private final Provider<GetProductUseCase> getProductUseCase;

    private final Provider<Boolean> isFeatureEnabled;

    private final Provider<ProductDetailUseCase> productDetailUseCase;

    /**
     * Both this field and tracker have type Provider<ProductDetailTracker>, so swapping them in
     * the constructor, create or get would still compile; their positions must be kept in step
     * with the PdpPresenter constructor.
     */
    private final Provider<ProductDetailTracker> currencyFormatter;

    private final Provider<ProductDetailTracker> tracker;

    /**
     * The product id reaches the presenter through a provider, so its value is read only when
     * get() runs, not when the factory is built.
     */
    private final Provider<String> productId;

    private final Provider<ProductDetailModel> productDetailModel;

    private final Provider<PdpPlaceholderItem> placeholderItem;

    private final Provider<ProductLinkPresenter> productLinkPresenter;

    private final Provider<ProductSizesPresenter> productSizesPresenter;

    private final Provider<ModularPdpViewModel> modularPdpViewModel;

    private final Provider<NavigationAction> navigationAction;

    private final Provider<RecommendationsPresenter> recommendationsPresenter;

    /**
     * Stores each provider unchanged and calls none of them, so building the factory has no side
     * effects. The parameter order matches the field order and the argument order used in get().
     */
    public PdpPresenterFactory(Provider<RecentProductsUseCase> recentProductsUseCase, Provider<GetProductUseCase> getProductUseCase, Provider<Boolean> isFeatureEnabled, Provider<ProductDetailUseCase> productDetailUseCase, Provider<ProductDetailTracker> currencyFormatter, Provider<ProductDetailTracker> tracker, Provider<String> productId, Provider<ProductDetailModel> productDetailModel, Provider<PdpPlaceholderItem> placeholderItem, Provider<ProductLinkPresenter> productLinkPresenter, Provider<ProductSizesPresenter> productSizesPresenter, Provider<ModularPdpViewModel> modularPdpViewModel, Provider<NavigationAction> navigationAction, Provider<RecommendationsPresenter> recommendationsPresenter) {
        this.recentProductsUseCase = recentProductsUseCase;
        this.getProductUseCase = getProductUseCase;
        this.isFeatureEnabled = isFeatureEnabled;
        this.productDetailUseCase = productDetailUseCase;
        this.currencyFormatter = currencyFormatter;
        this.tracker = tracker;
        this.productId = productId;
        this.productDetailModel = productDetailModel;
        this.placeholderItem = placeholderItem;
        this.productLinkPresenter = productLinkPresenter;
        this.productSizesPresenter = productSizesPresenter;
        this.modularPdpViewModel = modularPdpViewModel;
        this.navigationAction = navigationAction;
        this.recommendationsPresenter = recommendationsPresenter;
    }

    /**
     * Static entry point equivalent to the constructor, so callers can build the factory without
     * using new.
     */
    public static PdpPresenterFactory create(Provider<RecentProductsUseCase> recentProductsUseCase, Provider<GetProductUseCase> getProductUseCase, Provider<Boolean> isFeatureEnabled, Provider<ProductDetailUseCase> productDetailUseCase, Provider<ProductDetailTracker> currencyFormatter, Provider<ProductDetailTracker> tracker, Provider<String> productId, Provider<ProductDetailModel> productDetailModel, Provider<PdpPlaceholderItem> placeholderItem, Provider<ProductLinkPresenter> productLinkPresenter, Provider<ProductSizesPresenter> productSizesPresenter, Provider<ModularPdpViewModel> modularPdpViewModel, Provider<NavigationAction> navigationAction, Provider<RecommendationsPresenter> recommendationsPresenter) {
        return new PdpPresenterFactory(recentProductsUseCase, getProductUseCase, isFeatureEnabled, productDetailUseCase, currencyFormatter, tracker, productId, productDetailModel, placeholderItem, productLinkPresenter, productSizesPresenter, modularPdpViewModel, navigationAction, recommendationsPresenter);
    }

    /**
     * Every call creates a fresh PdpPresenter. The providers are invoked left to right in argument
     * order, so any side effects of resolving them happen in that order, and a provider that
     * throws stops construction with no presenter returned.
     */
    @Override
    public PdpPresenter get() {
        return new PdpPresenter(recentProductsUseCase.get(), getProductUseCase.get(), isFeatureEnabled.get(), productDetailUseCase.get(), currencyFormatter.get(), tracker.get(), productId.get(), productDetailModel.get(), placeholderItem.get(), productLinkPresenter.get(), productSizesPresenter.get(), modularPdpViewModel.get(), navigationAction.get(), recommendationsPresenter.get());
    }
}
