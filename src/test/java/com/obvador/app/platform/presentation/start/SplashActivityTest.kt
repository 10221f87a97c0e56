/*
 * Launches the splash activity under Robolectric, with either a launcher intent, a shortcut's
 * intent or a view link, against a StubServer restarted per test. It then follows the activities
 * the splash starts. storeCountry makes a run look like a returning user. waitForNextScreen polls
 * the main looper until the splash starts something. Several tests then chain the started intents
 * into further activities to check the state the splash left behind: the saved country, the loaded
 * settings and the published shortcuts. Teardown stops Koin before the server, so every test
 * begins with a fresh application context.
 */
package com.obvador.app.platform.presentation.start

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import com.obvador.app.platform.core.repository.CountryConfigRepository
import com.obvador.app.platform.R
import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherSelectCountryActivity
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.platform.presentation.splash.view.SplashActivity
import com.obvador.app.platform.view.category.CategoryListActivity
import com.obvador.app.platform.view.scan.ScanActivity
import com.obvador.app.platform.view.search.SearchActivity
import com.obvador.platform.view.content.links.LinkResultStore
import com.obvador.app.client.view.wishlist.MissguidedWishlistActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import com.obvador.app.platform.domain.models.RepositoryModel
import io.reactivex.Observable
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.server.StubServer

/**
 * The splash of the running app, launched as the launcher starts it, with stubs/server: what it
 * decides from the launch intent, the network and the stored country, and where it goes.
 */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * Taken when the test instance is created; it is the same application the activities under
     * test run in.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // The result is assigned on a type rather than an instance, so it outlives a single test.
        // Clearing it keeps a link result from a previous test from steering this launch.
        LinkResultStore.result = null
        server = StubServer.startDefault()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /**
     * Saves the repository's current country config as the stored choice. blockingAwait makes sure
     * the save has finished before the splash is launched and asks whether a country is set up.
     */
    private fun storeCountry() {
        val countries = KoinJavaComponent.get(CountryConfigRepository::class.java)
        countries.saveCountryConfig(countries.currentCountryConfig).blockingAwait()
    }

    /**
     * setClass points any intent, including shortcut and link intents built elsewhere, explicitly
     * at the splash. The default ACTION_MAIN intent mimics a launcher start.
     */
    private fun launch(intent: Intent = Intent(Intent.ACTION_MAIN)): SplashActivity {
        intent.setClass(app, SplashActivity::class.java)
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    /**
     * Polls for up to 5 seconds, idling the main looper every 10 ms. It peeks so the intent stays
     * queued, and callers can still drain it with nextStartedActivity. It returns null on timeout,
     * so the callers' !! fails the test.
     */
    private fun SplashActivity.waitForNextScreen(): Intent? {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(this).peekNextStartedActivity()?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    @Test
    fun `a first run chooses a country on the selection screen, stores it and goes on to the main screen`() {
        val splash = launch()
        splash.waitForNextScreen()!!
        // generateSequence stops at the first null, so this drains every intent the splash
        // started. Keyed by class name, two intents to the same class would keep only the last
        // one.
        val started = generateSequence { shadowOf(splash).nextStartedActivity }.associateBy { it.component!!.className }
        assertEquals(setOf(BottomNavigationActivity::class.java.name, CountrySwitcherSelectCountryActivity::class.java.name), started.keys)
        val selection = started.getValue(CountrySwitcherSelectCountryActivity::class.java.name)

        // Opens the selection screen from the very intent the splash started, so any extras it
        // carries are honoured.
        val select = Robolectric.buildActivity(CountrySwitcherSelectCountryActivity::class.java, selection).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = select.findViewById<RecyclerView>(R.id.activity_country_switcher_select_country_recycler_view)!!
        list.measure(0, 0)
        // Lays out the list by hand, since Robolectric doesn't, so its rows exist as child views.
        list.layout(0, 0, 1000, 2000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) as TextView }
        assertEquals(listOf("United Kingdom", "United States"), rows.map { it.text.toString() })

        // Row 1 is United States, per the order asserted just above.
        rows[1].performClick()
        val end = System.currentTimeMillis() + 5000
        // Choosing a country finishes the selection screen once the choice is saved, so the test
        // waits up to 5 seconds for that before checking the repository.
        while (!select.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(select.isFinishing)
        val countries = KoinJavaComponent.get(CountryConfigRepository::class.java)
        assertEquals("US", countries.currentCountryConfig.countryCode)
        assertTrue(countries.isCountrySetUp().blockingFirst().data)

        // The main screen shown next asks the platform server as the chosen country: the US address, its app id.
        server.requests.clear()
        Robolectric.buildActivity(BottomNavigationActivity::class.java, started.getValue(BottomNavigationActivity::class.java.name)).setup()
        val end2 = System.currentTimeMillis() + 5000
        // Each recorded request is a path paired with its headers. A request counts as going to
        // the platform server when any header name matches Poq-App-Id, ignoring case.
        val toPlatform = { r: Pair<String, Map<String, List<String>>> -> r.second.keys.any { it.equals("Poq-App-Id", true) } }
        while (server.requests.none(toPlatform) && System.currentTimeMillis() < end2) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // first throws if no such request arrived within the wait, which fails the test.
        val (path, headers) = server.requests.first(toPlatform)
        assertTrue(path, path.startsWith("/us/"))
        // Header values are lists because a header may be sent more than once.
        assertEquals(listOf("2"), headers.entries.first { it.key.equals("Poq-App-Id", true) }.value)
        // The settings loaded with the choice show at once: the search bar's barcode button.
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // The barcode button shows only when the settings loaded for the chosen country enable it.
        // A search screen opened right away proves those settings are already in place.
        assertTrue(search.findViewById<android.view.View>(com.obvador.search.R.id.search_toolbar_barcode_image_view)!!.isShown)
    }

    @Test
    fun `a stored country and no link go straight to the main screen, and the shortcuts are published`() {
        storeCountry()
        // The "message" extra must pass through the splash unchanged onto the main screen's
        // intent.
        val splash = launch(Intent(Intent.ACTION_MAIN).putExtra("message", "Sale starts now"))

        val next = splash.waitForNextScreen()!!
        assertEquals(BottomNavigationActivity::class.java.name, next.component!!.className)
        assertNull(next.getStringExtra("error"))
        assertEquals("Sale starts now", next.getStringExtra("message"))
        assertTrue(splash.isFinishing)
        // Launching with a stored country requests the settings from the server under the
        // "/settings" path.
        assertTrue(server.requests.any { it.first == "/settings" })
        val shortcuts = splash.getSystemService(android.content.pm.ShortcutManager::class.java)!!.dynamicShortcuts
        // Shortcut ids come in publish order: the wishlist first, then product search.
        assertEquals(listOf("wishlist", "products/search"), shortcuts.map { it.id })
    }

    @Test
    fun `the settings loaded at start show the search bar's barcode button, which opens the scanner`() {
        storeCountry()
        launch().waitForNextScreen()!!
        // From here on, starting an activity the manifest doesn't declare fails the test.
        shadowOf(app).checkActivities(true)

        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val barcode = search.findViewById<android.view.View>(com.obvador.search.R.id.search_toolbar_barcode_image_view)!!
        assertTrue(barcode.isShown)
        barcode.performClick()
        val scan = shadowOf(search).nextStartedActivity
        assertEquals(ScanActivity::class.java.name, scan.component!!.className)
        // Launches the scanner from the intent the button produced, and checks its action bar
        // title.
        assertEquals("Scan", Robolectric.buildActivity(ScanActivity::class.java, scan).setup().get().supportActionBar!!.title)
    }

    @Test
    fun `launching through each shortcut opens its screen over the main screen`() {
        // Enabled before the first launch, so every activity that any shortcut starts must be
        // declared.
        shadowOf(app).checkActivities(true)
        storeCountry()
        // A first launch publishes the dynamic shortcuts. Their intents are then read back from
        // ShortcutManager.
        launch().waitForNextScreen()!!
        val shortcuts = app.getSystemService(android.content.pm.ShortcutManager::class.java)!!.dynamicShortcuts

        // Each shortcut's intent starts a fresh splash, and up to two started class names are
        // collected within 5 seconds. Sets are compared, so the order of the main screen and the
        // target doesn't matter.
        val screens = shortcuts.map { shortcut ->
            val splash = launch(shortcut.intent!!)
            val opened = mutableSetOf<String>()
            val end = System.currentTimeMillis() + 5000
            while (opened.size < 2 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                shadowOf(splash).nextStartedActivity?.let { opened += it.component!!.className }
                Thread.sleep(10)
            }
            opened
        }
        assertEquals(listOf(setOf(BottomNavigationActivity::class.java.name, MissguidedWishlistActivity::class.java.name),
            setOf(BottomNavigationActivity::class.java.name, SearchActivity::class.java.name)), screens)
    }

    @Test
    fun `app links and the site's web links reach the splash, and app shop opens the main screen, then the shop`() {
        shadowOf(app).checkActivities(true)
        storeCountry()
        // Three links: a custom scheme, https without a port, and http on port 8089. Each gets the
        // BROWSABLE category, as a browser would add.
        val links = listOf("app://shop", "https://127.0.0.1/dresses", "http://127.0.0.1:8089/wishlist")
            .map { Intent(Intent.ACTION_VIEW, Uri.parse(it)).addCategory(Intent.CATEGORY_BROWSABLE) }
        // resolveActivity checks the manifest's intent filters. All three links must route to the
        // splash.
        assertEquals(List(3) { SplashActivity::class.java.name }, links.map { app.packageManager.resolveActivity(it, 0)?.activityInfo?.name })

        val splash = launch(links[0])
        splash.waitForNextScreen()!!
        val opened = generateSequence { shadowOf(splash).nextStartedActivity }.toList()
        assertEquals(listOf(BottomNavigationActivity::class.java.name, BottomNavigationActivity::class.java.name), opened.map { it.component!!.className })
        // Two main-screen intents are started: one without a tab extra and one with the shop tab.
        // Comparing them as a set ignores which comes first.
        assertEquals(setOf(null, BottomNavigationActivity.TAB_SHOP), opened.map { it.getStringExtra(BottomNavigationActivity.EXTRA_TAB) }.toSet())
    }

    @Test
    fun `a first run with a lone country chooses it by itself and goes straight to the main screen`() {
        // The original repository instance is captured here. The override below delegates to it,
        // so the country it saves is visible through countries.
        val countries = KoinJavaComponent.get(CountryConfigRepository::class.java)
        val us = countries.getCountryConfigs().blockingFirst().data.single { it.countryCode == "US" }
        // override = true replaces the existing repository definition in Koin. Kotlin delegation
        // forwards every call except getCountryConfigs, which now returns only the US config.
        loadKoinModules(module {
            single<CountryConfigRepository>(override = true) {
                object : CountryConfigRepository by countries {
                    override fun getCountryConfigs() = Observable.just(RepositoryModel.createSuccessfulModel(listOf(us)))
                }
            }
        })

        val next = launch().waitForNextScreen()!!
        assertEquals(BottomNavigationActivity::class.java.name, next.component!!.className)
        assertEquals("US", countries.currentCountryConfig.countryCode)
        assertTrue(countries.isCountrySetUp().blockingFirst().data)
        // The settings for the country chosen automatically are requested under the "/us/" prefix.
        assertTrue(server.requests.any { it.first == "/us/settings" })
    }

    @Test
    fun `a stored country whose settings can't be loaded opens the main screen with the generic error`() {
        storeCountry()
        // Stopping the server before launch makes the settings request fail, so the splash must
        // fall back to the generic error.
        server.stop()

        val next = launch().waitForNextScreen()!!
        assertEquals(BottomNavigationActivity::class.java.name, next.component!!.className)
        assertEquals(app.getString(R.string.error_generic), next.getStringExtra("error"))
    }

    @Test
    fun `a web link is resolved by the server and opens the main screen, then the link's screen`() {
        storeCountry()
        // Without a stored link result, the splash asks the server's "/links" endpoint how to
        // resolve this web URL.
        val splash = launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://127.0.0.1:8089/dresses")))

        splash.waitForNextScreen()!!
        val opened = generateSequence { shadowOf(splash).nextStartedActivity }.map { it.component!!.className }.toList()
        assertEquals(setOf(BottomNavigationActivity::class.java.name, CategoryListActivity::class.java.name), opened.toSet())
        assertTrue(server.requests.any { it.first == "/links" })
        assertTrue(splash.isFinishing)
    }

    @Test
    fun `a web link the server does not know opens as a web page`() {
        storeCountry()
        val splash = launch(Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1:8089/unknown-page")))

        splash.waitForNextScreen()!!
        val opened = generateSequence { shadowOf(splash).nextStartedActivity }.toList()
        // The web view target is matched by class name. single also proves that exactly one such
        // intent was started.
        val web = opened.single { it.component!!.className == "com.obvador.app.platform.view.page.PoqWebViewActivity" }
        assertEquals("http://127.0.0.1:8089/unknown-page", web.getStringExtra("url"))
    }

    @Test
    fun `a link that leads nowhere opens the main screen with the deeplink error`() {
        storeCountry()
        // A relative URI with no scheme, which the splash can't turn into any screen.
        val splash = launch(Intent(Intent.ACTION_VIEW, Uri.parse("nowhere/12")))

        val next = splash.waitForNextScreen()!!
        assertEquals(BottomNavigationActivity::class.java.name, next.component!!.className)
        assertEquals(app.getString(com.obvador.app.platform.R.string.message_error_deeplink), next.getStringExtra("error"))
    }

    @Test
    fun `without network the splash stays and shows the no-network message`() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // A null active network info is how this shadow reports no connectivity. The call is
        // deprecated, hence the suppression.
        @Suppress("DEPRECATION")
        shadowOf(connectivity).setActiveNetworkInfo(null)

        val splash = launch()
        // A single idle is enough, since the splash is expected to start nothing and simply stay.
        ShadowLooper.idleMainLooper()

        assertNull(shadowOf(splash).peekNextStartedActivity())
        assertFalse(splash.isFinishing)
        // The no-network message is shown in a Material snackbar, found through its text view id
        // on the window's decor view.
        val snackbarText = splash.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals(app.getString(com.obvador.app.platform.R.string.no_network_error_message), snackbarText!!.text.toString())
    }
}
