/*
 * Starts a StubServer, hands Se4cur3 its key material, and builds the client's network graph in
 * Koin from the app's own modules plus a guest GetUser and a ClientAppConfig. Requests go through
 * the app's real interceptors. The tests then read from server.requests the path and headers that
 * arrived: the user, app and currency headers and the Poq-auth signature. A JSON error status is
 * checked to come back as the HTTP code.
 */
package com.obvador.app.client.network

import app.user.model.User
import app.user.model.UserType
import app.user.usecase.GetUser
import com.obvador.app.client.config.ClientAppConfig
import com.obvador.app.client.di2.clientHeaderModule
import com.obvador.app.client.di2.interceptorModule
import com.obvador.app.client.network.modules.catalog.catalogApiModule
import com.obvador.app.client.network.modules.httpClientModule
import com.obvador.app.client.network.modules.interceptors.authInterceptorModule
import com.obvador.app.client.network.modules.interceptors.loggingInterceptorModule
import com.obvador.app.platform.AppStringResourceIds
import com.obvador.app.platform.data.network.security.Se4cur3
import com.obvador.app.platform.model.AppConfig
import com.obvador.app.platform.ui.settings.data.settingsDataModule
import com.obvador.platform.component.categories.data.datasource.network.api.CategoriesApi
import commerce.kit.platform.core.di.coreNetworkModule
import commerce.kit.platform.settings.di.settingsModule
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
 * Requests made through the app's own Retrofit/OkHttp stack, as its Koin modules build it, reach
 * the stand-in server started in-process on the api_endpoint port.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NetworkStackTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // Started before Koin so that every request below finds the server listening.
        server = StubServer.startDefault()
        // The key material the app's start hands over.
        Se4cur3.init(ByteArray(24))
        val app = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(app)
            modules(
                listOf(
                    coreNetworkModule, httpClientModule, interceptorModule, clientHeaderModule,
                    authInterceptorModule, loggingInterceptorModule, catalogApiModule,
                    settingsModule, settingsDataModule,
                    // Bound by modules other start-up work owns.
                    module {
                        // A fixed guest user; its id "user-1" is what the Poq-user-id header must
                        // carry.
                        single<GetUser> {
                            object : GetUser {
                                override fun invoke() = User("user-1", UserType.Guest)
                            }
                        }
                        single<AppConfig> { ClientAppConfig(androidContext()) }
                    }
                )
            )
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /**
     * Reified so that T::class.java can be passed to Koin's Java lookup.
     */
    private inline fun <reified T : Any> koinGet(): T = KoinJavaComponent.get(T::class.java)

    @Test
    fun `the shop categories come from GET shop through CategoriesApi`() {
        // blockingGet waits for the Single to complete, so the request is recorded by the time
        // server.requests is read.
        val tree = koinGet<CategoriesApi>().getCategoryTree(emptyMap()).blockingGet()

        assertEquals("Shop", tree.title)
        assertEquals(listOf("Dresses", "Tops", "Shoes"), tree.children!!.map { it.title })
        assertEquals(listOf("Midi Dresses", "Maxi Dresses"), tree.children!![0].children!!.map { it.title })
        // The last recorded request is the one just made; each entry pairs a path with a header
        // map whose values are lists.
        val (path, headers) = server.requests.last()
        assertEquals("/shop", path)
        assertEquals(listOf("user-1"), headers["Poq-user-id"])
        assertEquals(listOf("1"), headers["Poq-app-id"])
        assertEquals(listOf("GBP"), headers["Currency-code"])
    }

    @Test
    fun `the Poq-Auth signature is keyed with the key material the app holds`() {
        // Two different 24-byte keys. init is called again before each request, so the signature
        // is built with the key held at that moment.
        val signatures = listOf(ByteArray(24), ByteArray(24) { 1 }).map { key ->
            Se4cur3.init(key)
            koinGet<CategoriesApi>().getCategoryTree(emptyMap()).blockingGet()
            server.requests.last().second["Poq-auth"]
        }

        // Only inequality is checked: the same request under two keys must give two different
        // signatures.
        assertNotEquals(signatures[0], signatures[1])
    }

    @Test
    fun `a JSON statusCode of 400 or more becomes that HTTP code`() {
        val client = koinGet<OkHttpClient>()
        // URLs are built from the api_endpoint string resource, so the calls go to the same host
        // through the same OkHttpClient the app uses.
        val base = RuntimeEnvironment.getApplication().getString(AppStringResourceIds.api_endpoint)

        val missing = client.newCall(Request.Builder().url(base + "products/detail/1/999").build()).execute()
        val found = client.newCall(Request.Builder().url(base + "products/detail/1/101").build()).execute()

        // The server reports product 999 as missing with a JSON statusCode of 404; the client
        // turns that into the response code and leaves the body readable.
        assertEquals(404, missing.code)
        assertEquals(true, missing.body!!.string().contains("Product 999 not found"))
        // Product 101 exists on the server, so the code stays 200.
        assertEquals(200, found.code)
    }
}
