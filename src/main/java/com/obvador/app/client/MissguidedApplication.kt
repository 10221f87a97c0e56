/*
 * Bootstraps the client Android application. It starts Firebase and the security layer, lets the
 * base class run its startup, then wires analytics and starts a recommendations refresh.
 * Dependencies come from two containers: createComponent loads the Koin modules and then builds
 * the Dagger component, injectComponent uses that component to fill the @Inject fields, and the by
 * inject() fields are looked up in Koin lazily. The calls must run in this order: createComponent,
 * then injectComponent, then initTracking, because each reads lateinit state that the one before
 * it sets.
 */
package com.obvador.app.client

import com.google.firebase.FirebaseApp
import com.obvador.app.braintree.koin.getModule as braintreeModule
import com.obvador.app.client.component.DaggerMissguidedComponent
import com.obvador.app.client.component.MissguidedComponent
import com.obvador.app.client.component.koin.componentModule
import com.obvador.app.client.config.ClientAppConfig
import com.obvador.app.client.checkout.account.AccountRecommendationsSync
import com.obvador.app.client.koin.modules.appModule
import com.obvador.app.client.di3.dataModule
import com.obvador.app.client.koin.modules.mapperModule
import com.obvador.app.client.koin.modules.repositoryModule
import com.obvador.app.client.di3.serviceModule
import com.obvador.app.client.di3.trackingModule
import com.obvador.app.client.koin.modules.useCaseModule
import com.obvador.app.client.koin.modules.viewModelModule
import com.obvador.app.client.network.modules.account.accountApiModule
import com.obvador.app.client.network.modules.apiModule
import com.obvador.app.client.network.modules.catalog.catalogApiModule
import com.obvador.app.client.network.modules.checkout.checkoutApiModule
import com.obvador.app.client.network.modules.content.contentApiModule
import com.obvador.app.client.network.modules.httpClientModule
import com.obvador.app.client.network.modules.interceptors.authInterceptorModule
import com.obvador.app.client.network.modules.interceptors.cookieInterceptorModule
import com.obvador.app.client.di2.clientHeaderModule as headersInterceptorModule
import com.obvador.app.client.di2.interceptorModule
import com.obvador.app.client.network.modules.interceptors.loggingInterceptorModule
import com.obvador.app.client.richrelevance.RichRelevanceTracker
import com.obvador.app.client.analytics.exponea.ExponeaEventTracker
import com.obvador.app.platform.BaseApplication
import com.obvador.app.platform.analytics.events.AnalyticsEventsSource
import com.obvador.app.platform.data.network.security.Se4cur3
import com.obvador.app.platform.model.AppConfig
import com.obvador.swipetohype.koin.SwipeToHypeKoinModules
import com.obvador.app.client.di.checkout.ClientModule
import com.obvador.app.client.di.deeplink.deeplinkModule
import com.obvador.app.client.di.exponea.exponeaModule
import com.obvador.app.client.di.modules.activityModule
import com.obvador.app.client.di.modules.platform.platformModule
import com.obvador.app.client.di.order.module as orderModule
import com.obvador.app.client.di2.clientModule
import com.obvador.app.client.di2.gsonModule
import com.obvador.app.client.di2.voucherModule
import com.obvador.app.client.di3.CartModule
import com.obvador.app.client.di3.DataModule
import com.obvador.app.client.di3.ProfileModule
import com.obvador.app.client.di3.analyticsModule
import com.obvador.app.client.di3.refinementModule
import javax.inject.Inject
import org.koin.core.KoinComponent
import org.koin.core.context.loadKoinModules
import org.koin.core.inject

/**
 * BaseApplication supplies the hooks overridden below, and KoinComponent gives access to the
 * global Koin container through inject() and getKoin().
 */
class MissguidedApplication : BaseApplication(), KoinComponent
{

    // Filled only by component.inject(this) in injectComponent; reading it before that throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var richRelevanceTrackingProvider: RichRelevanceTracker

    // Like richRelevanceTrackingProvider, this is set by Dagger injection, not by Koin.
    @Inject
    lateinit var exponeaTrackingProvider: ExponeaEventTracker

    // Resolved from Koin on first access, not at construction, so the modules loaded in
    // createComponent must be in place before initTracking reads it. The lazy delegate then keeps
    // that one instance.
    private val exponeaTracking: AnalyticsEventsSource by inject()

    // Also resolved lazily from Koin, on its first use in onCreate after super.onCreate().
    private val analyticsTracker: AccountRecommendationsSync by inject()

    // Assigned only inside createComponent; injectComponent reads it, so calling injectComponent
    // first throws.
    private lateinit var component: MissguidedComponent

    /**
     * Init security on the application
     */
    private fun initSecurity()
    {
        // Placeholder key material
        Se4cur3.init(
            byteArrayOf(
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
            )
        )
    }

    /**
     * Init tracking providers
     */
    fun initTracking()
    {
        // Both providers are subscribed to the same AnalyticsEventsSource instance, because the
        // lazy property returns one cached object.
        exponeaTrackingProvider.subscribe(exponeaTracking)
        richRelevanceTrackingProvider.subscribe(exponeaTracking)
    }

    // Gives the base class a ClientAppConfig built around this application instance.
    override fun createConfig(): AppConfig = ClientAppConfig(this)

    /**
     * Initialize firebase configuration before calling super.
     */
    public override fun onCreate()
    {
        // Firebase and the security setup run before super.onCreate(), so any base startup work
        // already finds both initialized.
        FirebaseApp.initializeApp(this)
        initSecurity()
        super.onCreate()

        // Runs after super.onCreate() and relies on the Dagger fields being injected by then; if
        // injectComponent has not run, the lateinit access throws.
        initTracking()
        // The no-argument subscribe() starts the refresh and keeps no handle to it, so onCreate
        // does not wait for the result.
        analyticsTracker.refreshRecommendations().subscribe()

    }

    override fun injectComponent()
    {
        // Fills this application's @Inject fields from the component that createComponent stored.
        component.inject(this@MissguidedApplication)
    }

    override fun createComponent(): MissguidedComponent
    {
        // The Koin modules are loaded before the Dagger component is built, so they are already
        // registered when the Dagger graph and the lazy Koin fields look things up.
        loadKoinModules(
            listOf(
                interceptorModule,
                appModule,
                repositoryModule,
                trackingModule,
                viewModelModule,
                braintreeModule(),
                useCaseModule,
                mapperModule,
                authInterceptorModule,
                cookieInterceptorModule,
                httpClientModule,
                catalogApiModule,
                accountApiModule,
                checkoutApiModule,
                headersInterceptorModule,
                dataModule,
                componentModule,
                contentApiModule,
                SwipeToHypeKoinModules.getModule(),
                serviceModule,
                loggingInterceptorModule,
                apiModule,
                clientModule,
                gsonModule,
                voucherModule,
                analyticsModule,
                refinementModule,
                CartModule.module,
                DataModule.module,
                ProfileModule.module,
                ClientModule,
                orderModule,
                deeplinkModule,
                exponeaModule,
                activityModule,
                platformModule
            )
        )
        // The builder binds this instance as the Application that the graph can inject, then
        // builds the component.
        return DaggerMissguidedComponent.builder()
            .application(this)
            .build()
            .apply {
                // Stores the built component in the field before it is returned. injectComponent
                // depends on this side effect.
                this.also { component = it }
            }
    }

}
