/*
 * Starts a StubServer and a Koin graph of listModule together with the app's network, interceptor
 * and settings modules, then drives ProductListRepository end to end. A search with pageSize 1
 * must return the first of two matches, mapped into listings, products, sorts, categories and
 * price filters, and sent with the user's id in a header. The next page must hold the second match
 * and offer no further page. setUp starts the server before Koin, and tearDown stops Koin before
 * the server.
 */
package app.di.productlist

import app.resource.ids.productlist.platform.list.data.source.repository.ProductListRepository
import app.user.model.User
import app.user.model.UserType
import app.user.usecase.GetUser
import com.obvador.app.client.config.ClientAppConfig
import com.obvador.app.client.di2.clientHeaderModule
import com.obvador.app.client.di2.interceptorModule
import com.obvador.app.client.network.modules.httpClientModule
import com.obvador.app.client.network.modules.interceptors.authInterceptorModule
import com.obvador.app.client.network.modules.interceptors.loggingInterceptorModule
import com.obvador.app.platform.di.listModule
import com.obvador.app.platform.data.network.security.Se4cur3
import com.obvador.app.platform.model.AppConfig
import com.obvador.app.platform.ui.settings.data.settingsDataModule
import com.obvador.platform.domain.product.list.filter.sort.SortType
import commerce.kit.platform.core.di.coreNetworkModule
import commerce.kit.platform.settings.di.settingsModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
 * The product listing module (listModule) loads into Koin beside the app's network modules, and
 * its repository pages a search from the stand-in server into domain listings and products.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ListModuleTest {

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
                    listModule,
                    coreNetworkModule, httpClientModule, interceptorModule, clientHeaderModule,
                    authInterceptorModule, loggingInterceptorModule, settingsModule, settingsDataModule,
                    // Bound by modules other start-up work owns.
                    module {
                        // This id is the one the test expects in the search request's user id
                        // header.
                        single<GetUser> {
                            object : GetUser {
                                override fun invoke() = User("user-1", UserType.Guest)
                            }
                        }
                        // Built from the application context that androidContext set above.
                        single<AppConfig> { ClientAppConfig(androidContext()) }
                    }
                )
            )
        }
    }

    /**
     * Stopping Koin lets the next test's startKoin run on an empty global context.
     */
    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /**
     * Resolves from the global Koin started in setUp.
     */
    private inline fun <reified T : Any> koinGet(): T = KoinJavaComponent.get(T::class.java)

    @Test
    fun `a search is paged from the server into domain listings and products`() {
        val repository = koinGet<ProductListRepository>()

        // With pageSize 1, the first page holds one of the two matches and leaves a next page.
        val first = repository.getProductList(mapOf("query" to "dress", "sort" to "price_asc", "pageSize" to "1"))
            .blockingGet()

        // total counts every match (2), although this page holds a single listing.
        assertEquals(2, first.total)
        assertEquals("dress", first.search!!.query)
        val satin = first.listings.single()
        assertEquals("Satin Midi Dress", satin.title)
        assertEquals("House", satin.brand!!.name)
        // A delta of 0.0 makes the prices match exactly.
        assertEquals(35.0, satin.price.regularPrice(), 0.0)
        assertEquals(28.0, satin.price.specialPrice(), 0.0)
        assertEquals("£", satin.price.currency())
        assertEquals(listOf("8", "10", "12"), satin.sizes.map { it.name })
        // The listing carries its full product; each !! fails the test if a part is missing.
        val product = satin.data!!.product!!
        assertEquals(101, product.id)
        assertEquals("DR-101", product.externalId)
        assertEquals("http://127.0.0.1:8089/images/101.jpg", product.imageUrl)
        assertTrue(product.getPriceData().hasSpecialPrice())
        assertEquals(mapOf("categoryId" to "11"), satin.data!!.custom)
        // Every sort must be a SortType.Custom, or the cast fails the test.
        assertEquals(listOf("price_asc", "price_desc", "title"), first.sorts.map { (it as SortType.Custom).value })
        assertEquals(listOf("Dresses", "Tops", "Shoes"), first.categories.map { it.title })
        assertEquals(2, first.categories.first().count)
        // The lowest filter price equals this dress's special price of 28.0, not its regular 35.0.
        assertEquals(28.0, first.priceFilter!!.min, 0.0)
        assertEquals(45.0, first.priceFilter!!.max, 0.0)
        assertEquals(listOf("House"), first.filters!!.brands.map { it.name })
        assertEquals(28.0, first.fromPrice!!.specialPrice(), 0.0)
        // The last request the server recorded is the search, carrying the id from the GetUser
        // binding.
        val (path, headers) = server.requests.last()
        assertEquals("/search", path)
        assertEquals(listOf("user-1"), headers["Poq-user-id"])

        // The nextPage from the first result drives the follow-up request.
        val second = repository.getNextPage(first.nextPage!!).blockingGet()

        assertEquals(listOf("Floral Maxi Dress"), second.listings.map { it.title })
        assertEquals(102, second.listings.single().data!!.product!!.id)
        // With two matches and one per page, the second page is the last.
        assertNull(second.nextPage)
    }
}
