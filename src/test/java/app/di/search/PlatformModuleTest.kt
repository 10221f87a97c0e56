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
import com.obvador.app.platform.core.service.WishListRepository
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.di.repositoryModule
import com.obvador.app.platform.domain.product.ProductRepository
import com.obvador.app.platform.model.AppConfig
import com.obvador.app.platform.repository.CategoryRepository
import com.obvador.app.platform.repository.SearchApiService
import com.obvador.app.platform.ui.settings.data.settingsDataModule
import com.obvador.app.platform.util.PreferencesHelper
import commerce.kit.platform.core.di.coreNetworkModule
import commerce.kit.platform.settings.di.settingsModule
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The catalogue repositories of the platform module (loaded by the app as repositoryModule),
 * resolved from Koin over the app's network stack, load categories and products from the
 * stand-in server started in-process.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlatformModuleTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startDefault()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(
                listOf(
                    repositoryModule,
                    coreNetworkModule, httpClientModule, interceptorModule, clientHeaderModule,
                    authInterceptorModule, loggingInterceptorModule, settingsModule, settingsDataModule,
                    // Bound by modules other start-up work owns.
                    module {
                        single<GetUser> {
                            object : GetUser {
                                override fun invoke() = User("user-1", UserType.Guest)
                            }
                        }
                        single<AppConfig> { ClientAppConfig(androidContext()) }
                        factory<ConfigStore> { ConfigStoreImpl() }
                        single { PreferencesHelper(get()) }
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

    private inline fun <reified T : Any> koinGet(): T = KoinJavaComponent.get(T::class.java)

    @Test
    fun `the category repository lists the children of a category with their product counts`() {
        val repository = koinGet<CategoryRepository>()

        val shop = repository.getCategories(0).blockingGet()
        val dresses = repository.getCategories(10).blockingGet()

        assertEquals(listOf("Dresses", "Tops", "Shoes"), shop.map { it.name })
        assertEquals(listOf(2, 1, 1), shop.map { it.productCount })
        assertEquals(listOf("Midi Dresses", "Maxi Dresses"), dresses.map { it.name })
        assertEquals(listOf(10, 10), dresses.map { it.parentId })
        assertEquals("/categories/${koinGet<AppConfig>().appId}/10", server.requests.last().first)
    }

    @Test
    fun `the refresh call sends the refresh parameters`() {
        val categories = koinGet<CategoryRepository>().getCategoriesWithRefreshParams(0).blockingGet()

        assertEquals(3, categories.size)
        assertEquals("/categories/${koinGet<AppConfig>().appId}/0", server.requests.last().first)
    }

    @Test
    fun `the product repository loads a product and products by external id`() {
        val repository = koinGet<ProductRepository>()

        val product = repository.getProduct(101, "DR-101").blockingFirst()
        val products = repository.getProducts(listOf("SH-301", "TP-201")).blockingFirst()

        assertTrue(product.isSuccessful)
        assertEquals("Satin Midi Dress", product.data.title)
        assertEquals("DR-101", product.data.externalId)
        assertEquals(listOf(301, 201), products.data.map { it.id })
    }

    @Test
    fun `the search service predicts product titles for the typed text`() {
        val predictions = koinGet<SearchApiService>().getPredictions("dress").blockingGet()

        assertEquals(listOf("Satin Midi Dress", "Floral Maxi Dress"), predictions.map { it.title })
        assertEquals(listOf("dress", "dress"), predictions.map { it.keyword })
    }

    @Test
    fun `a product added to the wish list comes back among the wished ids`() {
        val wishList = koinGet<WishListRepository>()

        val added = wishList.postWishList(Product(id = 201)).blockingFirst()
        wishList.postWishList(Product(id = 201)).blockingFirst()

        assertTrue(added.isSuccessful)
        assertEquals(listOf(201), wishList.getWishListIds().blockingFirst().data)
    }

    @Test
    fun `a product the server does not have comes back as an unsuccessful model`() {
        val missing = koinGet<ProductRepository>().getProduct(999, "").blockingFirst()

        assertEquals(false, missing.isSuccessful)
    }
}
