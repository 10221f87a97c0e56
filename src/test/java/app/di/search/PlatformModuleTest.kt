/*
 * Builds a Koin graph of repositoryModule over the app's network, interceptor and settings
 * modules, with extra bindings for ConfigStore and PreferencesHelper, and asks ProductRepository
 * for two products by external id from a StubServer started in-process. The check is on order: the
 * ids must come back in the order the external ids were asked for.
 */
package app.di.search

import app.user.model.User
import app.user.model.UserType
import app.user.usecase.GetUser
import com.obvador.app.client.config.ClientAppConfig
import com.obvador.app.client.di2.clientHeaderModule
import com.obvador.app.client.di2.interceptorModule
import com.obvador.app.client.network.modules.httpClientModule
import com.obvador.app.client.network.modules.interceptors.authInterceptorModule
import com.obvador.app.client.network.modules.interceptors.loggingInterceptorModule
import com.obvador.app.platform.data.network.ConfigStore
import com.obvador.app.platform.data.network.ConfigStoreImpl
import com.obvador.app.platform.di.repositoryModule
import com.obvador.app.platform.domain.product.ProductRepository
import com.obvador.app.platform.data.network.security.Se4cur3
import com.obvador.app.platform.model.AppConfig
import com.obvador.app.platform.ui.settings.data.settingsDataModule
import com.obvador.app.platform.util.PreferencesHelper
import commerce.kit.platform.core.di.coreNetworkModule
import commerce.kit.platform.settings.di.settingsModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StubServer

/**
 * The product repository of the platform module (loaded by the app as repositoryModule),
 * resolved from Koin over the app's network stack, loads products by external id from the
 * stand-in server started in-process.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlatformModuleTest {

    /**
     * A new server for each test, stopped in tearDown.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startDefault()
        // The key material the app's start hands over.
        Se4cur3.init(ByteArray(24))
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(
                listOf(
                    repositoryModule,
                    coreNetworkModule, httpClientModule, interceptorModule, clientHeaderModule,
                    authInterceptorModule, loggingInterceptorModule, settingsModule, settingsDataModule,
                    // Bound by modules other start-up work owns.
                    module {
                        // A fixed guest user, so every request carries a known user id.
                        single<GetUser> {
                            object : GetUser {
                                override fun invoke() = User("user-1", UserType.Guest)
                            }
                        }
                        single<AppConfig> { ClientAppConfig(androidContext()) }
                        // factory gives a new ConfigStoreImpl on each lookup, unlike the single
                        // bindings around it.
                        factory<ConfigStore> { ConfigStoreImpl() }
                        // Both constructor arguments are resolved from this same graph.
                        single { PreferencesHelper(get(), get()) }
                    }
                )
            )
        }
    }

    /**
     * Stopping Koin lets the next test start a new graph.
     */
    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private inline fun <reified T : Any> koinGet(): T = KoinJavaComponent.get(T::class.java)

    @Test
    fun `the product repository loads products by external id`() {
        // blockingFirst waits for the first emission only and ignores any later ones.
        val products = koinGet<ProductRepository>().getProducts(listOf("SH-301", "TP-201")).blockingFirst()

        // SH-301 maps to 301 and TP-201 to 201, so the result keeps the request's order rather
        // than sorting by id.
        assertEquals(listOf(301, 201), products.data.map { it.id })
    }
}
