/*
 * Starts the app process by switching on Crashlytics collection and then starting Koin with the
 * application context and every module built by createModules. The order in onCreate matters.
 * super.onCreate runs first, and Crashlytics is enabled before the dependency graph exists. Koin
 * definitions can be resolved only after startKoin has loaded the modules, so nothing that runs
 * before that point can get objects from Koin, including an override of enableCrashlytics.
 * Subclasses may override enableCrashlytics to change or skip crash reporting. createModules
 * cannot be overridden, and it can be called on its own to get the same list that Koin receives.
 */
package com.obvador.app.platform

import android.app.Application
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.obvador.app.platform.config.modules.gatewayModule
import com.obvador.app.platform.config.modules.managerModule
import com.obvador.app.platform.config.modules.presenterModule
import com.obvador.app.platform.config.modules.serviceModule
import com.obvador.app.platform.config.modules.storageModule
import com.obvador.app.platform.config.modules.useCaseModule
import com.obvador.app.platform.di.additionalModule
import com.obvador.app.platform.di.validationModule
import com.obvador.app.platform.di3.platformDatabaseModule as databaseModule
import com.obvador.app.client.di.modules.featureModule
import com.obvador.app.platform.di.listModule
import com.obvador.app.platform.di.mapperModule
import com.obvador.app.platform.di3.module as platformBaseModule
import com.obvador.app.platform.di4.module as platformModule
import com.obvador.app.platform.di3.platformModules
import com.obvador.app.platform.di.repositoryModule
import com.obvador.app.platform.di.resourceMapperModule
import com.obvador.app.platform.feature.common.commonMapperModule
import com.obvador.app.platform.feature.common.commonPresenterModule
import com.obvador.app.platform.feature.common.commonRepositoryModule
import com.obvador.app.platform.feature.common.translationMapperModule
import com.obvador.app.platform.feature.shop.detail.di.shopDetailModule
import com.obvador.app.platform.feature.shop.listing.domain.shopListingModule
import com.obvador.app.platform.feature.user.profile.userProfileModule
import com.obvador.app.platform.pages.product.detail.productDetailPageModule
import app.di.productlist2.module as filterModule
import com.obvador.app.platform.ui.main.mainScreenModule
import com.obvador.app.platform.ui.settings.data.settingsDataModule
import com.obvador.core.presentation.navigation.fragmentNavigationProviderModule
import com.obvador.core.presentation.navigation.screenNavigationModule
import com.obvador.platform.favouriteview.di.favouriteViewModule
import com.obvador.platform.view.account.account.di.accountModule as accountViewModule
import com.obvador.platform.view.catalogue.categoriesv2.di.categoriesViewModule
import com.obvador.platform.view.content.links.di.linksViewModule
import com.obvador.platform.view.content.onboarding.di.onboardingViewModule
import com.obvador.platform.view.productdetailcarousel.di.productDetailCarouselModule
import com.obvador.platform.view.recentlyviewedv2.di.recentlyViewedModule
import commerce.kit.menu.navigation.di.menuNavigationModule
import commerce.kit.platform.core.di.coreNetworkModule
import commerce.kit.platform.data.account.domain.gateway.di.accountDomainModule
import account.di.AccountModule as accountRemoteModule
import commerce.kit.platform.data.bag.domain.usecase.di.bagDomainModule
import commerce.kit.platform.data.bag.remote.usecase.di.bagRemoteModule
import commerce.kit.platform.data.category.domain.gateway.di.categoryDomainModule
import commerce.kit.platform.data.category.remote.usecase.di.categoryRemoteModule
import commerce.kit.platform.data.checkout.domain.usecase.di.checkoutDomainModule
import commerce.kit.platform.data.checkout.remote.usecase.di.checkoutRemoteModule
import commerce.kit.platform.data.config.remote.usecase.di.configRemoteModule
import commerce.kit.platform.data.content.domain.gateway.di.contentDomainModule
import commerce.kit.platform.data.content.remote.usecase.di.contentRemoteModule
import commerce.kit.platform.data.link.domain.gateway.di.linkDomainModule
import commerce.kit.platform.data.link.remote.usecase.di.linkRemoteModule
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
import commerce.kit.platform.settings.di.settingsModule
import commerce.kit.platform.ui.bag.items.di.bagItemsViewModule
import commerce.kit.platform.ui.bag.summary.di.bagSummaryViewModule
import commerce.kit.platform.ui.product.di.productListViewModule
import commerce.kit.platform.ui.product.di.productViewModule
import commerce.kit.platform.ui.reviews.di.reviewsViewModule
import org.koin.android.ext.koin.androidContext
import app.di.getModule as appMenuModule
import org.koin.core.context.startKoin
import org.koin.core.module.Module

/**
 * Base application to inject all needed modules.
 */
@SuppressWarnings("StringLiteralDuplication")
open class BasePlatformApplication : Application() {

    /**
     * Builds the full Koin module list: a fixed list of feature, data, domain and view modules,
     * followed by whatever platformModules holds. Several entries are import aliases, such as
     * platformBaseModule, platformModule, databaseModule, filterModule, accountViewModule,
     * accountRemoteModule and appMenuModule, so look at the imports to find the real module.
     * Adding or removing an entry here changes what Koin can resolve anywhere in the app. Any
     * clash between two modules that define the same type shows up only when startKoin loads this
     * list, not while it is built.
     */
    fun createModules(): List<Module> {
        // appMenuModule is a function, unlike the other entries, so it is called each time this
        // list is built. The combined list is copied into a read-only list before it is returned.
        return (listOf(
            platformBaseModule,
            repositoryModule,
            mapperModule,
            fragmentNavigationProviderModule,
            screenNavigationModule,
            menuNavigationModule,
            platformModule,
            listModule,
            coreNetworkModule,
            gatewayModule,
            translationMapperModule,
            resourceMapperModule,
            productLocalGatewayModule,
            productLocalUseCaseModule,
            productRemoteGatewayModule,
            productRemoteMapperModule,
            productRemoteUseCaseModule,
            productViewModule,
            reviewsViewModule,
            bagRemoteModule,
            bagDomainModule,
            bagItemsViewModule,
            wishlistRemoteModule,
            wishlistDomainModule,
            favouriteViewModule,
            recentlyViewedModule,
            productDomainModule,
            productRepositoryModule,
            productListViewModule,
            onboardingRemoteModule,
            onboardingDomainModule,
            onboardingViewModule,
            checkoutRemoteModule,
            checkoutDomainModule,
            bagSummaryViewModule,
            linkRemoteModule,
            linkDomainModule,
            linksViewModule,
            categoryRemoteModule,
            categoryDomainModule,
            categoriesViewModule,
            productDetailCarouselModule,
            contentRemoteModule,
            contentDomainModule,
            featureModule,
            configRemoteModule,
            commonMapperModule,
            settingsModule,
            useCaseModule,
            commonRepositoryModule,
            storageModule,
            presenterModule,
            commonPresenterModule,
            serviceModule,
            mainScreenModule,
            shopDetailModule,
            shopListingModule,
            filterModule,
            additionalModule,
            productDetailPageModule,
            settingsDataModule,
            managerModule,
            accountDomainModule,
            accountRemoteModule,
            accountViewModule,
            userProfileModule,
            databaseModule,
            validationModule,
            appMenuModule()
        ) + platformModules).toList()
    }

    /**
     * Enable crashlytics in app
     */
    protected open fun enableCrashlytics() {
        // Collection is switched on explicitly at every launch, so it does not depend on a
        // manifest default; the Firebase SDK keeps this setting across launches.
        FirebaseCrashlytics.getInstance().apply {
            setCrashlyticsCollectionEnabled(true)
        }
    }

    /**
     * Start Koin.
     */
    override fun onCreate() {
        // Framework setup in super.onCreate runs before anything this class adds.
        super.onCreate()
        // Called before startKoin, so a crash while the modules load happens with collection
        // already switched on.
        enableCrashlytics()
        // Koin can be started only once per process, and a second startKoin call throws, so a
        // subclass must not start it again in its own onCreate.
        startKoin {
            // Registers this Application as the Android Context that module definitions receive
            // when they ask for the context or the application.
            androidContext(this@BasePlatformApplication)
            // Loads every module from createModules in one call. Singletons are created on first
            // request unless a module marks them to be created at start.
            modules(createModules())
        }
    }
}
