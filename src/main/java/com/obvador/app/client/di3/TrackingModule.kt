package com.obvador.app.client.di3

import com.obvador.app.client.product.tracking.ProductDetailTracking
import com.obvador.app.platform.core.analytics.tracking.catalogue.ShareCatalogueTracker
import com.obvador.app.platform.core.analytics.tracking.catalogue.VideoPlayCatalogueTracker
import com.obvador.app.platform.data.analytics.AnalyticsUserTracker
import com.obvador.app.platform.data.analytics.CatalogueAnalyticsTracker
import com.obvador.app.platform.data.banners.AnalyticsBannerTracker
import com.obvador.app.platform.data.banners.AnalyticsContentTracker
import com.obvador.app.platform.domain.analytics.Analytics
import com.obvador.app.platform.domain.analytics.trackers.user.UserTracker
import com.obvador.app.platform.domain.feature.product.tracking.DefaultProductDetailTracker
import com.obvador.app.platform.domain.feature.product.tracking.ProductDetailTracker
import com.obvador.app.platform.domain.services.history.remote.HistoryService
import com.obvador.app.platform.domain.tracking.content.tracker.ContentTracker
import com.obvador.app.platform.domain.tracking.StoriesTracker
import com.obvador.app.platform.recentproducts.GetProductUseCase
import com.obvador.app.platform.recentproducts.HasProductOneSizeUseCase
import com.obvador.app.platform.recentproducts.ProductDetailUseCase
import com.obvador.app.platform.domain.tracking.events.misc.AnalyticsMiscellaneousTracker
import com.obvador.app.platform.domain.tracking.events.misc.MiscellaneousTracker
import com.obvador.app.platform.domain.tracking.onboarding.events.AnalyticsOnboardingTracker
import com.obvador.app.platform.domain.tracking.onboarding.events.OnboardingTracker
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module

val trackingModule = module {
    // Home banner taps and content (stories, country) events.
    factory<HistoryService> { AnalyticsBannerTracker(get()) }
    factory<ContentTracker> { AnalyticsContentTracker(get()) }
    // The stories viewer's events, and the stories it has shown.
    factory { StoriesTracker(get()) }
    factory { ProductDetailUseCase(get(), get()) }
    // The product page's use cases, which PdpModule looks up here.
    factory { GetProductUseCase(get()) }
    factory { HasProductOneSizeUseCase() }
    // Onboarding steps, and the finished onboarding, country changes and notifications.
    factory<OnboardingTracker> { AnalyticsOnboardingTracker(get()) }
    factory<MiscellaneousTracker> { AnalyticsMiscellaneousTracker(get()) }
    // The user's id, set on login and account saves, labels the user's events.
    single<UserTracker> { AnalyticsUserTracker(get()) }

    // The platform tracker that ProductDetailTracking wraps, under the "Platform"-prefixed class-name
    // qualifier it is looked up by below.
    factory(named("Platform${DefaultProductDetailTracker::class.java.name}")) { DefaultProductDetailTracker(get()) }

    // The product page's tracker (PdpModule, the share and video icons) is the one under the
    // class-name qualifier below; the share and video icons' catalogue events.
    factory<ProductDetailTracker> { get(named(ProductDetailTracker::class.java.name)) }
    factory<ShareCatalogueTracker> { CatalogueAnalyticsTracker(get()) }
    factory<VideoPlayCatalogueTracker> { CatalogueAnalyticsTracker(get()) }

    // Bound under the class-name qualifier; only lookups using that same qualifier get this
    // instance.
    factory<ProductDetailTracker>(named(ProductDetailTracker::class.java.name), override = true) {
        val prefix = StringQualifier("")
        ProductDetailTracking(
            // the platform instance is registered under a "Platform"-prefixed class-name qualifier
            get<DefaultProductDetailTracker>(named("${prefix.value}Platform${DefaultProductDetailTracker::class.java.name}")),
            get<Analytics>()
        )
    }
}
