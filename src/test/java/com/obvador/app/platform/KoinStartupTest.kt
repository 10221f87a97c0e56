package com.obvador.app.platform

import android.app.Application
import com.obvador.app.platform.common.session.country.GetCurrentCountryConfig
import com.obvador.app.platform.config.modules.gatewayModule
import com.obvador.app.platform.config.modules.managerModule
import com.obvador.app.platform.config.modules.presenterModule
import com.obvador.app.platform.config.modules.serviceModule
import com.obvador.app.platform.config.modules.storageModule
import com.obvador.app.platform.config.modules.useCaseModule
import com.obvador.app.platform.core.repository.CountryConfigRepository
import com.obvador.app.platform.di.additionalModule
import com.obvador.app.platform.di.mapperModule
import com.obvador.app.platform.di.resourceMapperModule
import com.obvador.app.platform.domain.appinfo.usecase.ObserveAppInfoUseCase
import com.obvador.app.platform.feature.common.commonMapperModule
import com.obvador.app.platform.feature.common.commonPresenterModule
import com.obvador.app.platform.feature.common.commonRepositoryModule
import com.obvador.app.platform.feature.common.translationMapperModule
import com.obvador.app.platform.feature.shop.detail.di.shopDetailModule
import com.obvador.app.platform.feature.shop.listing.domain.shopListingModule
import com.obvador.app.platform.feature.user.profile.userProfileModule
import com.obvador.app.platform.identity.IdentityNotifier
import com.obvador.app.platform.logout.AnalyticsInitializer
import com.obvador.app.platform.session.account.LogoutAction
import com.obvador.platform.favouriteview.di.favouriteViewModule
import com.obvador.platform.view.catalogue.categoriesv2.di.categoriesViewModule
import com.obvador.platform.view.content.onboarding.di.onboardingViewModule
import com.obvador.platform.view.productdetailcarousel.di.productDetailCarouselModule
import com.obvador.platform.view.recentlyviewedv2.di.recentlyViewedModule
import commerce.kit.platform.data.account.domain.gateway.di.accountDomainModule
import commerce.kit.platform.data.bag.domain.usecase.di.bagDomainModule
import commerce.kit.platform.data.bag.remote.usecase.di.bagRemoteModule
import commerce.kit.platform.data.category.domain.gateway.di.categoryDomainModule
import commerce.kit.platform.data.category.remote.usecase.di.categoryRemoteModule
import commerce.kit.platform.data.checkout.domain.usecase.di.checkoutDomainModule
import commerce.kit.platform.data.checkout.remote.usecase.di.checkoutRemoteModule
import commerce.kit.platform.data.content.domain.gateway.di.contentDomainModule
import commerce.kit.platform.data.content.remote.usecase.di.contentRemoteModule
import commerce.kit.platform.data.onboarding.domain.usecase.di.onboardingDomainModule
import commerce.kit.platform.data.onboarding.remote.usecase.di.onboardingRemoteModule
import commerce.kit.platform.data.product.domain.repository.injection.productRepositoryModule
import commerce.kit.platform.data.product.domain.usecase.injection.productDomainModule
import commerce.kit.platform.data.product.local.gateway.injection.productLocalGatewayModule
import commerce.kit.platform.data.product.local.usecase.injection.productLocalUseCaseModule
import commerce.kit.platform.data.product.remote.gateway.injection.productRemoteGatewayModule
import commerce.kit.platform.data.product.remote.gateway.injection.productRemoteMapperModule
import commerce.kit.platform.data.product.remote.usecase.injection.productRemoteUseCaseModule
import commerce.kit.platform.data.wishlist.domain.usecase.di.wishlistDomainModule
import commerce.kit.platform.data.wishlist.remote.repository.di.wishlistRemoteModule
import commerce.kit.platform.ui.bag.items.di.bagItemsViewModule
import commerce.kit.platform.ui.bag.summary.di.bagSummaryViewModule
import commerce.kit.platform.ui.product.di.productListViewModule
import commerce.kit.platform.ui.product.di.productViewModule
import commerce.kit.platform.ui.reviews.di.reviewsViewModule
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import shared.platform.features.data.wishlist.local.source.DeleteLocalWishlist
import com.obvador.app.braintree.koin.getModule as braintreeModule
import com.obvador.app.client.component.koin.componentModule
import com.obvador.app.client.koin.modules.appModule
import com.obvador.app.client.koin.modules.mapperModule as clientMapperModule
import com.obvador.app.client.koin.modules.repositoryModule as clientRepositoryModule
import com.obvador.app.client.koin.modules.useCaseModule as clientUseCaseModule
import com.obvador.app.client.koin.modules.viewModelModule
import com.obvador.app.platform.di3.module as platformBaseModule
import com.obvador.app.platform.di3.platformDatabaseModule
import com.obvador.app.platform.ui.settings.data.settingsDataModule

/**
 * Starts Koin as the Application does (the platform list with startKoin, the client list with
 * loadKoinModules), with those of the modules it loads that are in the build.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KoinStartupTest {

    private val platformList: List<Module> = listOf(
        platformBaseModule, platformDatabaseModule, settingsDataModule,
        mapperModule, resourceMapperModule, additionalModule,
        gatewayModule, managerModule, presenterModule, serviceModule, storageModule, useCaseModule,
        commonMapperModule, commonPresenterModule, commonRepositoryModule, translationMapperModule,
        shopDetailModule, shopListingModule, userProfileModule,
        favouriteViewModule, categoriesViewModule, onboardingViewModule, productDetailCarouselModule,
        recentlyViewedModule,
        accountDomainModule, bagDomainModule, bagRemoteModule, categoryDomainModule, categoryRemoteModule,
        checkoutDomainModule, checkoutRemoteModule, contentDomainModule, contentRemoteModule,
        onboardingDomainModule, onboardingRemoteModule, productRepositoryModule, productDomainModule,
        productLocalGatewayModule, productLocalUseCaseModule, productRemoteGatewayModule,
        productRemoteMapperModule, productRemoteUseCaseModule, wishlistDomainModule, wishlistRemoteModule,
        bagItemsViewModule, bagSummaryViewModule, productListViewModule, productViewModule, reviewsViewModule
    )

    private val clientList: List<Module> = listOf(
        appModule, clientMapperModule, clientRepositoryModule, clientUseCaseModule, viewModelModule,
        componentModule, braintreeModule()
    )

    private inline fun <reified T> stub(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T

    private fun start(vararg extra: Module) {
        // An Application of another test class may have left its Koin running.
        stopKoin()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(platformList + extra.toList())
        }
        loadKoinModules(clientList)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun `the start-up definitions resolve once the data of other parts is given`() {
        // CountryConfigRepository comes from the country data, LogoutAction
        // and DeleteLocalWishlist from the account and wishlist data: stand-ins here.
        start(module {
            single { stub<CountryConfigRepository>() }
            factory { stub<LogoutAction>() }
            factory { stub<DeleteLocalWishlist>() }
        })
        assertTrue(KoinJavaComponent.get(GetCurrentCountryConfig::class.java) is GetCurrentCountryConfig)
        assertTrue(KoinJavaComponent.get(ObserveAppInfoUseCase::class.java) is ObserveAppInfoUseCase)
        assertTrue(KoinJavaComponent.get(IdentityNotifier::class.java) is IdentityNotifier)
        assertTrue(KoinJavaComponent.get(AnalyticsInitializer::class.java) is AnalyticsInitializer)
    }
}
