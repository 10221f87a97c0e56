package com.obvador.swipetohype

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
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
import com.obvador.app.platform.feedback.CustomDialog
import com.obvador.app.platform.model.AppConfig
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.ui.settings.data.settingsDataModule
import com.obvador.app.platform.util.PreferencesHelper
import com.obvador.swipetohype.koin.SwipeToHypeKoinModules
import com.obvador.swipetohype.presenter.SwipeToHypePresenter
import com.obvador.swipetohype.repository.SwipeToHypeRepository
import com.obvador.swipetohype.settings.SwipeToHypeSettings
import com.obvador.swipetohype.status.StatusFactory
import com.obvador.swipetohype.tracking.SwipeToHypeTracker
import com.obvador.swipetohype.view.ProductCardAdapter
import com.obvador.swipetohype.view.SwipeToHypeFragment
import com.obvador.swipetohype.view.productcard.ProductBinderFactory
import com.obvador.swipetohype.view.swipeviewmodel.SwipeToHypeViewModel
import com.obvador.swipetohype.view.swipeviewmodel.SwipeViewModelFactory
import com.yuyakaido.android.cardstackview.CardStackView
import commerce.kit.platform.core.di.coreNetworkModule
import commerce.kit.platform.settings.di.settingsModule
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer
import java.lang.reflect.Proxy

/**
 * The swipe-to-hype tab as the user sees it: the fragment, injected the way its Dagger entry will inject it, stacks
 * the category's products from the stand-in server; the love button likes the top product (it lands on the wish
 * list) and shows the next; a tap on the top card opens its product details.
 *
 * It waits for the screen's bindings (com/obvador/swipetohype/databinding, DataBinderMapperImpl), which need the
 * client BindingAdapters (itself waiting for BaseApplication, ProductInfoGallery, payment Card and a
 * ViewPagerIndicator stand-in) and PricesView (waiting for the Prices model and the price resources). It passed
 * with plain stand-ins for those two classes in their place; enable it when they come in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@Ignore("needs the swipe-to-hype bindings, which wait for BindingAdapters and PricesView")
class SwipeToHypeFragmentTest {

    class HostActivity : FragmentActivity(), HasAndroidInjector {
        lateinit var injector: AndroidInjector<Any>
        override fun androidInjector(): AndroidInjector<Any> = injector
    }

    private lateinit var server: StubServer
    private val opened = mutableListOf<String>()

    @Before
    fun setUp() {
        server = StubServer.startDefault()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(listOf(SwipeToHypeKoinModules.getModule(), repositoryModule,
                coreNetworkModule, httpClientModule, interceptorModule, clientHeaderModule,
                authInterceptorModule, loggingInterceptorModule, settingsModule, settingsDataModule,
                module {
                    single<GetUser> { object : GetUser { override fun invoke() = User("user-1", UserType.Guest) } }
                    single<AppConfig> { ClientAppConfig(androidContext()) }
                    factory<ConfigStore> { ConfigStoreImpl() }
                    single { PreferencesHelper(get()) }
                }))
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private inline fun <reified T : Any> koinGet(): T = KoinJavaComponent.get(T::class.java)

    @Test
    fun `the screen stacks the products, the love button likes the top one, a tap opens it`() {
        val controller = Robolectric.buildActivity(HostActivity::class.java)
        val activity = controller.get()
        activity.injector = AndroidInjector { instance ->
            val fragment = instance as SwipeToHypeFragment
            val repository = koinGet<SwipeToHypeRepository>()
            val settings = koinGet<SwipeToHypeSettings>()
            settings.setProductCategoryId(10)
            val analytics = object : Analytics { override fun track(event: AnalyticsEvent) {} }
            val tracker = SwipeToHypeTracker(analytics)
            fragment.viewModel = SwipeToHypeViewModel(SwipeToHypePresenter(repository, koinGet<WishListRepository>(), tracker,
                StatusFactory(repository).createStatus(), settings, WishListHelper(koinGet())))
            fragment.tracker = tracker
            fragment.customDialog = CustomDialog(activity)
            fragment.adapter = ProductCardAdapter(activity, ProductBinderFactory(SwipeViewModelFactory()))
            fragment.navigator = Proxy.newProxyInstance(Navigator::class.java.classLoader, arrayOf(Navigator::class.java)) { _, m, args ->
                opened.add(m.name + " " + args?.firstOrNull()); null
            } as Navigator
        }
        controller.setup()
        val fragment = SwipeToHypeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val root = fragment.requireView()
        val stack = root.findViewById<CardStackView>(R.id.swipe_to_hype_products)!!
        waitFor { stack.topView != null }
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 800)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Satin Midi Dress", fragment.viewModel.getSubtitle().get())

        root.findViewById<View>(R.id.swipe_to_hype_love)!!.performClick()
        waitFor { stack.topIndex == 1 }
        waitFor { koinGet<WishListRepository>().getWishListIds().blockingFirst().data == listOf(101) }
        waitFor { fragment.viewModel.getSubtitle().get() == "Floral Maxi Dress" }

        val time = android.os.SystemClock.uptimeMillis()
        stack.topView!!.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        stack.topView!!.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 5, android.view.MotionEvent.ACTION_UP, 10f, 10f, 0))
        assertEquals(listOf("openProductDetails 102"), opened)
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }
}
