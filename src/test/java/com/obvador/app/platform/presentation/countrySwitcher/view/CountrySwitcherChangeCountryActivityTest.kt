/*
 * Drives the change-country screen end to end under Robolectric against a StubServer.
 * openFromMorePages stores the UK config, seeds a bag count and a recent search, then opens the
 * "More" page list and taps its "Change country" row. The screen is built from the intent that tap
 * started. tapCountry taps the one listed country and returns the confirmation dialog. Each test
 * accepts or cancels that dialog, then checks the stored country, bag count and recent searches;
 * after an accept it also checks the path and app id header of the next request.
 */
package com.obvador.app.platform.presentation.countrySwitcher.view

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resource.ids.productlist.platform.list.data.source.repository.ProductListRepository
import cart.usecase.ObserveCartItemsCount
import com.obvador.app.platform.R
import com.obvador.app.platform.core.repository.CountryConfigRepository
import com.obvador.app.platform.domain.repositories.AppSettings
import com.obvador.app.platform.repository2.SearchRepository
import com.obvador.app.platform.view.page.ModularPageListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubs.server.StubServer

/**
 * The change-country screen as the "More" pages open it (a "changecountry" link page), over
 * stubs/server: the other countries listed, the tapped one confirmed, and what the change leaves.
 */
@RunWith(RobolectricTestRunner::class)
class CountrySwitcherChangeCountryActivityTest {

    private lateinit var server: StubServer

    /**
     * A getter, so the repository is looked up in the current Koin at each use.
     */
    private val countries get() = KoinJavaComponent.get(CountryConfigRepository::class.java)

    @Before
    fun setUp() {
        server = StubServer.startDefault()
    }

    @After
    fun tearDown() {
        // The recent searches outlive the test's Application; leave none for the next test.
        KoinJavaComponent.get(SearchRepository::class.java).clearRecentSearches().blockingAwait()
        // Clearing the searches needs Koin, so Koin stops only after that, and the server stops
        // last.
        stopKoin()
        server.stop()
    }

    /**
     * Runs main-looper tasks every 10 ms until condition holds or 5000 ms pass. On timeout it
     * returns quietly, and the caller's next assertion reports the failure.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The UK stored, three items in the bag and a recent search; the screen opened from its page link. */
    private fun openFromMorePages(): CountrySwitcherChangeCountryActivity {
        // single fails unless the configs hold exactly one GB entry. blockingAwait makes the save
        // finish before the screen opens.
        countries.saveCountryConfig(countries.getCountryConfigs().blockingFirst().data.single { it.countryCode == "GB" })
            .blockingAwait()
        // Three items in the bag and one recent search: an accepted change should clear them, and
        // a cancel should keep them.
        KoinJavaComponent.get(AppSettings::class.java).setBagItemsCount(3)
        KoinJavaComponent.get(SearchRepository::class.java).saveKeyword("dress").blockingAwait()

        val pagesIntent = ModularPageListActivity.createIntent(RuntimeEnvironment.getApplication(), 0, "More")
        val pages = Robolectric.buildActivity(ModularPageListActivity::class.java, pagesIntent).setup().get()
        val list = pages.findViewById<RecyclerView>(R.id.fragment_pages_recycler_view)!!
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // Robolectric gives the list no size of its own. Measuring it and laying it out in a
        // 1080×1920 frame makes it create the row views that getChildAt reads.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        (0 until list.childCount).map { list.getChildAt(it) }
            .single { (it as? TextView)?.text?.toString() == "Change country" }.performClick()
        // nextStartedActivity returns the intent the click started without running it. The screen
        // is then built from that same intent, extras included.
        val next: Intent = shadowOf(pages).nextStartedActivity
        assertEquals(CountrySwitcherChangeCountryActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(CountrySwitcherChangeCountryActivity::class.java, next).setup().get()
    }

    /** Taps the row of [name] and returns the confirmation it asks for. */
    private fun CountrySwitcherChangeCountryActivity.tapCountry(name: String): android.app.AlertDialog {
        val list = findViewById<RecyclerView>(R.id.activity_country_switcher_change_country_recycler_view)!!
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val rows = (0 until list.childCount).map { list.getChildAt(it) as TextView }
        // Exactly one row is listed, the tapped name; the stored UK is not among the rows.
        assertEquals(listOf(name), rows.map { it.text.toString() })
        rows.single().performClick()
        // Runs the click's posted work so the confirmation dialog is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog
        assertEquals("Change your country to $name? Your bag will be emptied.", shadowOf(dialog).message.toString())
        return dialog
    }

    @Test
    fun `the other country confirmed is stored, the bag count and searches reset, and the next requests go out as it`() {
        val screen = openFromMorePages()
        assertEquals("Change country", screen.supportActionBar!!.title)
        screen.tapCountry("United States").getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { screen.isFinishing }

        assertTrue(screen.isFinishing)
        assertEquals("US", countries.currentCountryConfig.countryCode)
        assertEquals(0, KoinJavaComponent.get(ObserveCartItemsCount::class.java).invoke().blockingFirst())
        // The searches are cleared asynchronously, so the test polls before asserting.
        idleUntil { KoinJavaComponent.get(SearchRepository::class.java).getSearchItems().blockingGet().isEmpty() }
        assertTrue(KoinJavaComponent.get(SearchRepository::class.java).getSearchItems().blockingGet().isEmpty())

        // The next request goes to the US address with the US app id, and its prices come in dollars.
        server.requests.clear()
        val products = KoinJavaComponent.get(ProductListRepository::class.java)
            .getProductList(mapOf("query" to "dress")).blockingGet()
        assertEquals("$", products.listings.first().price.currency())
        // Each recorded request is a path paired with its headers, and exactly one of them must be
        // a search.
        val (path, headers) = server.requests.single { it.first.contains("search") }
        assertTrue(path, path.startsWith("/us/"))
        // Header names are matched ignoring case.
        assertEquals(listOf("2"), headers.entries.first { it.key.equals("Poq-App-Id", true) }.value)
    }

    @Test
    fun `cancelling the confirmation changes nothing and the screen stays`() {
        val screen = openFromMorePages()

        screen.tapCountry("United States").getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Runs whatever the button posted before checking that nothing changed.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(screen.isFinishing)
        assertEquals("GB", countries.currentCountryConfig.countryCode)
        assertEquals(3, KoinJavaComponent.get(ObserveCartItemsCount::class.java).invoke().blockingFirst())
        assertEquals(listOf("dress"), KoinJavaComponent.get(SearchRepository::class.java).getSearchItems().blockingGet().map { it.keyword })
    }
}
