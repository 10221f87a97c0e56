/*
 * Builds the product detail page's dependencies from three kinds of provider: pass-throughs that
 * expose an injected implementation under its interface, Koin lookups for shared instances, and
 * constructors that assemble view models from other provided pieces and Android resources.
 * ProductDetailsViewModel sits at the top. It takes the reviews preview, video, share, add-to-bag
 * and favourite view models and a FilterView, then adds a PriceViewModel from Koin and the
 * activity's screen name. The video and share view models both receive the ProductDetailTracker
 * provided here. Page ids for the delivery and size guide sections are read from cloud settings
 * each time they are requested.
 */
package com.obvador.app.client.di

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.obvador.app.client.checkout.klarna.source.usecase.KlarnaSliceIn3MinimumValueProvider
import com.obvador.app.client.checkout.klarna.source.usecase.KlarnaSliceIn4MinimumValueProvider
import com.obvador.app.client.klarna.promo.KlarnaPromoViewModel
import com.obvador.app.client.klarna.promo.KlarnaPromoViewModelImpl
import com.obvador.app.client.recommendations.viewmodel.ProductRecommendationsContract
import com.obvador.app.client.recommendations.viewmodel.ProductRecommendationsViewModel
import com.obvador.app.client.view.product.pdp.CombinedPdpViewModel
import com.obvador.app.client.view.product.pdp.ProductSizesDelegate
import com.obvador.app.platform.core.analytics.tracking.catalogue.ShareCatalogueTracker
import com.obvador.app.platform.core.analytics.tracking.catalogue.VideoPlayCatalogueTracker
import com.obvador.app.platform.domain.tracking.events.misc.MiscellaneousTracker
import com.obvador.app.platform.domain.feature.product.tracking.ProductDetailTracker
import com.obvador.app.platform.common.session.country.GetCurrentCountryConfig
import com.obvador.app.platform.recentproducts.GetProductUseCase
import com.obvador.app.platform.recentproducts.HasProductOneSizeUseCase
import com.obvador.app.platform.recentproducts.ProductDetailUseCase
import com.obvador.app.platform.domain.usecase.product.ProductStockUseCase
import com.obvador.app.platform.feature.bag.add.AddToBagViewModel
import com.obvador.app.platform.presentation.productdetail.viewmodel.ProductDetailModel
import com.obvador.app.platform.feature.product.details.ProductDetailsViewModel
import com.obvador.app.platform.feature.product.promotion.factory.FilterState
import com.obvador.app.platform.feature.product.promotion.factory.FilterView
import com.obvador.app.platform.feature.product.filter.selection.ReviewSection
import com.obvador.app.platform.feature.reviewspreview.factory.ReviewsPreviewFactory
import com.obvador.app.platform.feature.reviewspreview.viewmodel.ReviewsPreviewViewModel
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.model.PoqAppCloudSettings
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.view.modularPDP.EmptyPdpItem
import com.obvador.app.platform.view.modularPDP.ModularPdpContract
import com.obvador.app.platform.view.modularPDP.ModularPdpViewModel
import com.obvador.app.platform.view.modularPDP.NavigateToPageAction
import com.obvador.app.platform.view.modularPDP.NavigationAction
import com.obvador.app.platform.view.modularPDP.PdpActivity
import com.obvador.app.platform.view.modularPDP.PdpPlaceholderItem
import com.obvador.app.platform.view.modularPDP.ProductLinkPresenter
import com.obvador.app.platform.view.modularPDP.ProductLinkViewModel
import com.obvador.app.platform.view.modularPDP.ProductSizesPresenter
import com.obvador.app.platform.view.modularPDP.ProductSizesViewModel
import com.obvador.app.platform.view.modularPDP.SubtitledPageNavigator
import com.obvador.core.presentation.product.price.PriceViewModel
import com.obvador.platform.core.dagger.ActivityProvider
import com.obvador.platform.core.ui.ActivityUtils
import com.obvador.platform.favouriteview.viewmodel.FavouriteViewModel
import com.obvador.platform.view.catalogue.pdp.navigation.ProductNavigation
import com.obvador.platform.view.catalogue.pdp.navigation.ProductNavigationImpl
import org.koin.core.KoinComponent
import shared.modules.feature.bag.addtobag.factory.AddToBagViewModelFactory
import shared.modules.feature.data.reviews.source.remote.repository.ReviewsRepository
import shared.modules.feature.product.media.presentation.viewmodel.ProductShareViewModel
import shared.modules.feature.product.media.presentation.viewmodel.ProductShareViewModelImpl
import shared.modules.feature.product.media.presentation.viewmodel.ProductVideoViewModel
import shared.modules.feature.product.media.presentation.viewmodel.ProductVideoViewModelImpl

/**
 * DI Module for [PdpActivity].
 */
class PdpModule : ActivityProvider<PdpActivity>(), KoinComponent {

    fun provideReviewsPreviewViewModel(
        navigator: Navigator,
        factory: ReviewsPreviewFactory
    ): ReviewsPreviewViewModel {
        // The preview view model is built by the factory from provideReviewsPreviewFactory, with
        // the navigator handed in.
        return factory.get(navigator)
    }

    fun provideDeliveryPageSection(activity: AppCompatActivity, navigator: Navigator): NavigationAction {
        // The page id is read as a float, and toInt() truncates toward zero, so a stored 42.9
        // gives page 42 and NaN gives 0.
        val pageId: Int = PoqAppCloudSettings.getInstance().getFloat(R.string.deliveryPageOnPDPPageId).toInt()
        // The title comes from the activity's resources, so it follows that activity's
        // configuration.
        val title = activity.getString(R.string.title_delivery)

        // The action carries the navigator, page id and title, and is exposed only as a
        // NavigationAction.
        return NavigateToPageAction(navigator, pageId, title)
    }

    /**
     * Koin lookups like this one resolve from the global container at call time, and the return
     * type is inferred from the generic argument.
     */
    fun provideProductUseCase() = getKoin().get<GetProductUseCase>()

    fun provideProductStockUseCase() = getKoin().get<ProductStockUseCase>()

    /**
     * A new EmptyPdpItem is created on every call.
     */
    fun provideEmptyPdpItem(): PdpPlaceholderItem = EmptyPdpItem()

    fun provideSizeGuideSection(
        activity: AppCompatActivity,
        navigator: Navigator
    ): ModularPdpViewModel {
        // The size guide page id is cut from a float to an Int in the same way as the delivery
        // page id, so 7.6 becomes 7.
        val pageId: Int = PoqAppCloudSettings.getInstance().getFloat(R.string.sizeGuideOnPDPPageId).toInt()
        val title = activity.getString(R.string.title_size_guide)

        // A SubtitledPageNavigator is handed out under the ModularPdpViewModel type that the
        // caller asks for.
        return SubtitledPageNavigator(navigator, pageId, title)
    }

    /**
     * Pass-throughs like this one add no behaviour; they let consumers depend on the interface
     * while the graph supplies the concrete class.
     */
    fun provideRecommendationsViewModel(viewModel: ProductRecommendationsViewModel): ProductRecommendationsContract =
        viewModel

    /**
     * This ProductDetailTracker is what the share and video view models below receive as their
     * productDetailTracker.
     */
    fun provideProductDetailTracker() = getKoin().get<ProductDetailTracker>()

    fun provideRecommendationsUseCase() = getKoin().get<HasProductOneSizeUseCase>()

    fun provideProductShareViewModel(
        productDetailTracker: ProductDetailTracker,
        shareCatalogueTracker: ShareCatalogueTracker,
        miscellaneousTracker: MiscellaneousTracker,
        activity: Activity
    ): ProductShareViewModel {
        // The arguments are positional, so they follow the constructor's parameter order. The
        // share URL string is read from the given activity's resources each time this runs.
        return ProductShareViewModelImpl(
            productDetailTracker,
            shareCatalogueTracker,
            miscellaneousTracker,
            activity.getString(R.string.product_share_url)
        )
    }

    /**
     * Exposes the injected ProductLinkViewModel as its ProductLinkPresenter interface.
     */
    fun provideModularPdpSection(viewModel: ProductLinkViewModel): ProductLinkPresenter = viewModel

    fun provideVideoPlayCatalogueTracker() = getKoin().get<VideoPlayCatalogueTracker>()

    fun provideKlarnaSliceViewModel(
        getCurrentCountryConfig: GetCurrentCountryConfig,
        navigator: Navigator,
        getKlarnaSliceIn3Threshold: KlarnaSliceIn3MinimumValueProvider,
        getKlarnaSliceIn4Threshold: KlarnaSliceIn4MinimumValueProvider
    ): KlarnaPromoViewModel {
        // Named arguments send each threshold provider to the parameter with the matching slice
        // count, alongside the current country config and the navigator.
        return KlarnaPromoViewModelImpl(
            getCurrentCountryConfig = getCurrentCountryConfig,
            navigator = navigator,
            getKlarnaSliceIn3Threshold = getKlarnaSliceIn3Threshold,
            getKlarnaSliceIn4Threshold = getKlarnaSliceIn4Threshold
        )
    }

    fun provideProductVideoViewModel(
        productDetailTracker: ProductDetailTracker,
        videoPlayCatalogueTracker: VideoPlayCatalogueTracker
    ): ProductVideoViewModel {
        // The trackers are passed positionally, and the ProductDetailTracker here is the same type
        // that the share view model receives.
        return ProductVideoViewModelImpl(
            productDetailTracker,
            videoPlayCatalogueTracker
        )
    }

    fun provideShareCatalogueTracker() = getKoin().get<ShareCatalogueTracker>()

    /**
     * This FilterState is the FilterView on which provideProductDetailsViewModel calls get().
     */
    fun providePromotionViewModelFactory(factory: FilterState): FilterView = factory

    /**
     * A new ProductDetailsViewModel is built on every call, and its type is inferred from the
     * expression. promotionViewModelFactory.get() is called each time. PriceViewModel comes
     * straight from Koin rather than from an argument, and the screen name is derived from the
     * activity through ActivityUtils.
     */
    fun provideProductDetailsViewModel(
        navigator: Navigator,
        promotionViewModelFactory: FilterView,
        reviewsPreviewViewModel: ReviewsPreviewViewModel,
        productVideoViewModel: ProductVideoViewModel,
        productShareViewModel: ProductShareViewModel,
        addToBagViewModel: AddToBagViewModel,
        activity: Activity,
        favouriteViewModel: FavouriteViewModel
    ) =
            ProductDetailsViewModel(
                navigator = navigator,
                promotionViewModel = promotionViewModelFactory.get(),
                reviewsPreviewViewModel = reviewsPreviewViewModel,
                productVideoViewModel = productVideoViewModel,
                productShareViewModel = productShareViewModel,
                addToBagAction = addToBagViewModel,
                priceViewModel = getKoin().get<PriceViewModel>(),
                screenName = ActivityUtils.getScreenName(activity),
                favouriteViewModel = favouriteViewModel
            )

    /**
     * Exposes the injected CombinedPdpViewModel as the ModularPdpContract.
     */
    fun provideModularPdpViewModel(viewModel: CombinedPdpViewModel): ModularPdpContract = viewModel

    fun provideReviewsRepository(): ReviewsRepository = getKoin().get()

    fun provideAddToBagViewModel(addToBagViewModelFactory: AddToBagViewModelFactory): AddToBagViewModel {
        // The add-to-bag view model is whatever the factory's get() returns on each call to this
        // provider.
        return addToBagViewModelFactory.get()
    }

    fun provideReviewsPreviewFactory() = getKoin().get<ReviewsPreviewFactory>()

    fun provideProductDetailUseCase() = getKoin().get<ProductDetailUseCase>()

    /**
     * A ProductNavigationImpl is constructed directly, with no arguments, on each call.
     */
    fun provideProductNavigation(): ProductNavigation = ProductNavigationImpl()

    /**
     * Exposes the injected ProductSizesViewModel as its ProductSizesPresenter interface.
     */
    fun provideModularPdpPlaceholder(viewModel: ProductSizesViewModel): ProductSizesPresenter = viewModel

    /**
     * Exposes the injected ProductSizesDelegate under the ProductDetailModel type.
     */
    fun provideProductDetailViewModel(viewModel: ProductSizesDelegate): ProductDetailModel = viewModel

    fun provideRecentProductsTracker() = getKoin().get<ReviewSection>()

    fun provideMiscellaneousTracker() = getKoin().get<MiscellaneousTracker>()
}
