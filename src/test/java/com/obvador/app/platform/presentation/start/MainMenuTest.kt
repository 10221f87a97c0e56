package com.obvador.app.platform.presentation.start

import android.os.Looper
import android.widget.ImageView
import androidx.appcompat.view.menu.MenuBuilder
import app.menu.MainMenuController
import android.view.View
import cart.badge.view.CartBadgeView
import cart.badge.viewmodel.CartBadgeViewModelImpl
import cart.usecase.ObserveCartItemsCount
import com.obvador.app.platform.R
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import com.obvador.app.platform.view.base.NavigationMenuClickHandler
import io.reactivex.Observable
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The main menu (home, search, bag with its count view) and the cart badge's count.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApplication::class)
class MainMenuTest {

    /** The test Application's Koin stays up after a test; the next test's Application starts its own. */
    @After
    fun tearDown() {
        stopKoin()
    }

    private val app = RuntimeEnvironment.getApplication() as StartTestApplication

    private val navigatorCalls = mutableListOf<String>()

    private val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Navigator::class.java)) { _, method, _ ->
        navigatorCalls += method.name
        if (method.returnType == Boolean::class.javaPrimitiveType) false else null
    } as Navigator

    private val cartItems = object : ObserveCartItemsCount {
        override fun invoke(): Observable<Int> = Observable.just(3)
    }

    @Test
    fun `the main menu shows home, search and the bag and hands selections to the navigator`() {
        val activity = Robolectric.buildActivity(BottomNavigationActivity::class.java,
            BottomNavigationActivity.createIntent(app, null, null)).setup().get()
        // CartBadgeViewImpl binds the bag's action view through ActionBarBagCountBinding, which is
        // not in the build yet; this badge view only records the view it is given.
        val actionViews = mutableListOf<View>()
        val cartBadgeView = object : CartBadgeView {
            override fun setActionView(view: View) {
                actionViews += view
            }

            override fun refresh() {}
        }
        val controller = MainMenuController(activity, cartBadgeView, NavigationMenuClickHandler(navigator))
        val menu = MenuBuilder(activity)

        controller.inflateMenu(menu)

        assertEquals(listOf(R.id.action_home, R.id.action_search, R.id.action_bag),
            (0 until menu.size()).map { menu.getItem(it).itemId })
        assertNotNull(menu.findItem(R.id.action_home).icon)
        val bagIcon = menu.findItem(R.id.action_bag).actionView!!.findViewById<ImageView>(R.id.actionbar_bag_count_icon)
        assertNotNull(bagIcon!!.drawable)
        assertEquals(listOf(menu.findItem(R.id.action_bag).actionView), actionViews)

        assertTrue(controller.onMenuItemSelected(menu.findItem(R.id.action_home)))
        assertEquals(listOf("openHome"), navigatorCalls)
    }

    @Test
    fun `the cart badge shows the bag's item count and hides at zero`() {
        val viewModel = CartBadgeViewModelImpl(cartItems)
        viewModel.initialise()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("3", viewModel.count.value)
        assertEquals(true, viewModel.isBadgeVisible().value)

        val empty = CartBadgeViewModelImpl(object : ObserveCartItemsCount {
            override fun invoke(): Observable<Int> = Observable.just(0)
        })
        empty.initialise()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, empty.isBadgeVisible().value)
    }
}
