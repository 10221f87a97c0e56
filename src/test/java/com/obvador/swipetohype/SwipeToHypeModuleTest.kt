/*
 * Each test starts a local stub server and a global Koin context, then takes the swipe-to-hype
 * repository and settings from Koin and builds the presenter and view model by hand. The context
 * holds the module under test, the app's network and settings modules, and a few hand-made
 * bindings. Products are fetched off the main thread and handed back through the main looper, so
 * tests drive the view model or presenter and then poll with waitFor, which pumps Robolectric's
 * main looper. Settings are written before anything loads. The server and Koin are torn down after
 * each test, because startKoin cannot run again while a context is still open.
 */
package com.obvador.swipetohype

import android.os.Looper
import app.user.model.User
import app.user.model.UserType
import app.user.usecase.GetUser
import com.obvador.app.client.config.ClientAppConfig
import com.obvador.app.client.di2.clientHeaderModule
import com.obvador.app.client.di2.interceptorModule
import com.obvador.app.client.network.modules.httpClientModule
import com.obvador.app.client.network.modules.interceptors.authInterceptorModule
import com.obvador.app.client.network.modules.interceptors.loggingInterceptorModule
import com.obvador.app.platform.core.service.WishListRepository
import com.obvador.app.platform.countrysetup.WishListHelper
import com.obvador.app.platform.data.network.ConfigStore
import com.obvador.app.platform.data.network.ConfigStoreImpl
import com.obvador.app.platform.di.repositoryModule
import com.obvador.app.platform.domain.analytics.Analytics
import com.obvador.app.platform.domain.models.AnalyticsEvent
import com.obvador.app.platform.data.network.security.Se4cur3
import com.obvador.app.platform.model.AppConfig
import com.obvador.app.platform.ui.settings.data.settingsDataModule
import com.obvador.app.platform.util.PreferencesHelper
import com.obvador.swipetohype.koin.SwipeToHypeKoinModules
import com.obvador.swipetohype.presenter.SwipeToHypePresenter
import com.obvador.swipetohype.repository.SwipeToHypeRepository
import com.obvador.swipetohype.settings.SwipeToHypeSettings
import com.obvador.swipetohype.status.StatusFactory
import com.obvador.swipetohype.tracking.SwipeToHypeTracker
import com.obvador.swipetohype.view.swipeviewmodel.SwipeToHypeViewModel
import commerce.kit.platform.core.di.coreNetworkModule
import commerce.kit.platform.settings.di.settingsModule
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The swipe-to-hype Koin module (SwipeToHypeKoinModules.getModule, loaded by the app) over the app's network
 * stack: its repository pages products from the stand-in server's Tinder endpoints, and the screen's view model
 * over the presenter shows them and puts a liked product on the wish list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SwipeToHypeModuleTest {

    /**
     * Started fresh in setUp and stopped in tearDown; the first test reads its recorded requests
     * to check the last path asked for.
     */
    private lateinit var server: StubServer
    /**
     * Filled by the Analytics objects passed to presenters; JUnit builds a new test instance per
     * test, so it starts empty each time.
     */
    private val events = mutableListOf<AnalyticsEvent>()

    @Before
    fun setUp() {
        server = StubServer.startDefault()
        // The key material the app's start hands over.
        Se4cur3.init(ByteArray(24))
        // Starts the global context that KoinJavaComponent.get in koinGet resolves from, so it
        // must run before any koinGet call.
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(
                listOf(
                    SwipeToHypeKoinModules.getModule(),
                    repositoryModule,
                    coreNetworkModule, httpClientModule, interceptorModule, clientHeaderModule,
                    authInterceptorModule, loggingInterceptorModule, settingsModule, settingsDataModule,
                    // Bound by modules other start-up work owns.
                    module {
                        // Gives a fixed guest user with id user-1 to whatever in the module graph
                        // asks for the current user.
                        single<GetUser> {
                            object : GetUser {
                                override fun invoke() = User("user-1", UserType.Guest)
                            }
                        }
                        // A single AppConfig is shared, so the appId used to build the expected
                        // path at the end of the first test is the one the repository used.
                        single<AppConfig> { ClientAppConfig(androidContext()) }
                        // A factory, so each injection gets a new ConfigStoreImpl rather than a
                        // shared one.
                        factory<ConfigStore> { ConfigStoreImpl() }
                        single { PreferencesHelper(get(), get()) }
                    }
                )
            )
        }
    }

    @After
    fun tearDown() {
        // Stopping Koin first lets the next test's startKoin succeed, and it releases the
        // singletons that tests changed through settings.
        stopKoin()
        server.stop()
    }

    /**
     * The reified type is passed as a Class to Koin's Java lookup; a type with no definition in
     * the modules above fails the call.
     */
    private inline fun <reified T : Any> koinGet(): T = KoinJavaComponent.get(T::class.java)

    @Test
    fun `the repository pages all products and the products of the stored category`() {
        val repository = koinGet<SwipeToHypeRepository>()
        // Category 10 and a page size of 2 are stored before fetching, so each page below can hold
        // at most two ids.
        koinGet<SwipeToHypeSettings>().setProductCategoryId(10)
        koinGet<SwipeToHypeSettings>().setNumberOfProductsToFetch(2)

        // fetchProducts(0) starts from the first product; blockingFirst waits for the first
        // emission of each call.
        val first = repository.fetchProducts(0).blockingFirst()
        // Asking for the page after id 201 is expected to give only 301, the last product the
        // server lists.
        val next = repository.fetchProducts(201).blockingFirst()
        val dresses = repository.fetchNextProducts(0).blockingFirst()

        assertTrue(first.isSuccessful)
        assertEquals(listOf(101, 102), first.data.map { it.id })
        assertEquals(listOf("Satin Midi Dress", "Floral Maxi Dress"), first.data.map { it.title })
        assertEquals(listOf(301), next.data.map { it.id })
        assertEquals(listOf(101, 102), dresses.data.map { it.id })
        // The category fetch ran last, so the final recorded request path must end with the appId
        // and category 10.
        assertEquals("/Tinder/ProductsInCategory/${koinGet<AppConfig>().appId}/10", server.requests.last().first)
    }

    @Test
    fun `the view model shows the category's products and a like puts the product on the wish list`() {
        val repository = koinGet<SwipeToHypeRepository>()
        val settings = koinGet<SwipeToHypeSettings>()
        settings.setProductCategoryId(10)
        val analytics = object : Analytics {
            override fun track(event: AnalyticsEvent) {
                events.add(event)
            }
        }
        val presenter = SwipeToHypePresenter(
            repository, koinGet<WishListRepository>(), SwipeToHypeTracker(analytics),
            StatusFactory(repository).createStatus(), settings, WishListHelper(koinGet())
        )
        val viewModel = SwipeToHypeViewModel(presenter)

        // Loads asynchronously, so the assertions below wait until the products field is filled.
        viewModel.loadProducts()
        waitFor { !viewModel.getProducts().get().isNullOrEmpty() }

        assertEquals(listOf(101, 102), viewModel.getProducts().get()!!.map { it.id })
        assertEquals("Satin Midi Dress", viewModel.getSubtitle().get())
        assertEquals(true, viewModel.getHasNext().get())

        // Expected to act as a like on the top card: the subtitle moves on to the second product
        // and 101 reaches the wish list.
        viewModel.enableSwipe()
        waitFor { viewModel.getSubtitle().get() == "Floral Maxi Dress" }

        // Polls the wish list held by the same Koin repository that the presenter writes to.
        waitFor { koinGet<WishListRepository>().getWishListIds().blockingFirst().data == listOf(101) }
        assertTrue(events.isNotEmpty())

        // After a reload, the test waits until the view model reports there is nothing further to
        // page.
        viewModel.reload()
        waitFor { !viewModel.getHasNext().get() }
        viewModel.dispose()
    }

    @Test
    fun `a page that arrives before the swipe moves on still lets the next swipe load more`() {
        // Requests and their results run on the calling thread, so each page arrives before the swipe that asked for it ends.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // Main-thread delivery also runs inline, so each fetch and its result finish within the
        // view-model call that started them.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        try {
            val repository = koinGet<SwipeToHypeRepository>()
            val settings = koinGet<SwipeToHypeSettings>()
            settings.setProductCategoryId(10)
            settings.setNumberOfProductsToFetch(2)
            val viewModel = viewModel(repository, settings)
            viewModel.loadProducts()
            waitFor { viewModel.getProducts().get()?.size == 2 }

            // The first swipe gets the category's end and then all products' first page; the second gets the next page.
            viewModel.disableSwipe()
            // Two swipes: the expected list below is the category page 101 and 102, then all
            // products' first page 101 and 102, then their next page 201 and 301.
            viewModel.disableSwipe()

            waitFor { viewModel.getProducts().get()!!.map { it.id } == listOf(101, 102, 101, 102, 201, 301) }
            viewModel.dispose()
        } finally {
            // Resetting in finally keeps the inline schedulers from leaking into later tests, even
            // if this one fails.
            RxJavaPlugins.setIoSchedulerHandler(null)
            RxAndroidPlugins.setMainThreadSchedulerHandler(null)
        }
    }

    @Test
    fun `fetched products are applied and published on the main thread`() {
        val repository = koinGet<SwipeToHypeRepository>()
        val settings = koinGet<SwipeToHypeSettings>()
        settings.setProductCategoryId(10)
        val presenter = presenter(repository, settings)
        val threads = CopyOnWriteArrayList<Thread>()

        // Records the thread of each status emission; the list is copy-on-write because emissions
        // and the waitFor reads can run on different threads.
        presenter.observeStatus().subscribe { threads.add(Thread.currentThread()) }

        // At least two emissions are needed, so the check covers more than the initial status
        // alone.
        waitFor { threads.size > 1 }
        assertEquals(setOf(Looper.getMainLooper().thread), threads.toSet())
        presenter.dispose()
    }

    @Test
    fun `a first load that finds no products at all stops loading`() {
        val repository = koinGet<SwipeToHypeRepository>()
        val settings = koinGet<SwipeToHypeSettings>()
        // A category not in the catalogue, and all products already swiped up to the last one.
        settings.setProductCategoryId(99)
        // Combined with category 99, both the category source and the all-products source are
        // expected to return nothing.
        repository.lastS2HProductId = 301
        val viewModel = viewModel(repository, settings)

        viewModel.loadProducts()

        // Waits until the products list has been set and the end-reached flag reads false; the
        // list is then asserted to be empty.
        waitFor { viewModel.getProducts().get() != null && !viewModel.getEndReached().get() }
        assertEquals(emptyList<Any>(), viewModel.getProducts().get())
        viewModel.dispose()
    }

    private fun viewModel(repository: SwipeToHypeRepository, settings: SwipeToHypeSettings) =
        SwipeToHypeViewModel(presenter(repository, settings))

    private fun presenter(repository: SwipeToHypeRepository, settings: SwipeToHypeSettings): SwipeToHypePresenter {
        val analytics = object : Analytics {
            override fun track(event: AnalyticsEvent) {
                events.add(event)
            }
        }
        return SwipeToHypePresenter(
            repository, koinGet<WishListRepository>(), SwipeToHypeTracker(analytics),
            StatusFactory(repository).createStatus(), settings, WishListHelper(koinGet())
        )
    }

    /**
     * Polls for up to 10 s. Each round runs the main looper's queued tasks, so results posted to
     * the main thread are applied, then sleeps 20 ms so background fetches can make progress.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Checks the condition once more after the loop, so a wait that timed out fails the test
        // here.
        assertTrue(condition())
    }
}
