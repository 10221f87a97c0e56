/*
 * Starts the main activity with a known bag count and checks the options menu it builds: the item
 * titles and the count in the bag's action view. It then clicks menu items in a fixed order and
 * reads which activity each click started. Finally it opens the pages list from the last started
 * intent. The server is started when the test instance is created, and teardown stops Koin before
 * the server.
 */
package com.obvador.app.platform.presentation.start

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.platform.R
import com.obvador.app.platform.domain.repositories.AppSettings
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import com.obvador.app.platform.view.page.ModularPageListActivity
import com.obvador.app.platform.view.scan.ScanActivity
import com.obvador.app.platform.view.search.SearchActivity
import com.obvador.app.startStubServer
import com.obvador.app.texts
import com.obvador.app.waitUntil
import com.obvador.platform.view.account.account.ui.AccountActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * The main screen's menu as the running app shows it: home, search, the bag with its count, scan,
 * more pages and my account; a tapped item opens its screen ("More" the pages list).
 */
@RunWith(RobolectricTestRunner::class)
class MainMenuTest {

    private val server: StubServer = startStubServer()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun `the main menu shows its items and the bag count, and opens what is tapped`() {
        // With checkActivities on, Robolectric fails any start of an activity that the manifest
        // doesn't declare, so the clicks below also prove that every target is declared.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        // Sets the count to 0 and then adds one, so the badge must read "1" whatever count an
        // earlier run stored.
        KoinJavaComponent.get(AppSettings::class.java).apply { setBagItemsCount(0); increaseBagItemsCount() }
        val activity = Robolectric.buildActivity(BottomNavigationActivity::class.java,
            BottomNavigationActivity.createIntent(RuntimeEnvironment.getApplication(), null, null)).setup().get()
        // Runs the queued main-looper work so the menu and its bag action view exist before they
        // are read.
        shadowOf(Looper.getMainLooper()).idle()

        val menu = shadowOf(activity).optionsMenu
        assertEquals(listOf("Home", "Search", "Bag", "Scan", "More", "My account"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        // texts gathers the text of every view inside the action view. Empty ones are dropped so
        // only the count is left.
        assertEquals(listOf("1"), texts(menu.findItem(R.id.action_bag).actionView!!).filter { it.isNotEmpty() })

        // nextStartedActivity removes the intent it returns, so taking it right after each click
        // keeps the list in the same order as the ids. More pages comes last, so opened.last() is
        // its intent.
        val opened = listOf(R.id.action_search, R.id.action_scan, R.id.action_my_account, R.id.action_more_pages).map {
            shadowOf(activity).clickMenuItem(it)
            shadowOf(activity).nextStartedActivity
        }
        assertEquals(listOf(SearchActivity::class.java.name, ScanActivity::class.java.name, AccountActivity::class.java.name,
            ModularPageListActivity::class.java.name), opened.map { it.component!!.className })

        val pages = Robolectric.buildActivity(ModularPageListActivity::class.java, opened.last()).setup().get()
        val list = pages.findViewById<RecyclerView>(R.id.fragment_pages_recycler_view)!!
        // The pages arrive from the server asynchronously, so the test waits until the adapter
        // reports at least one item.
        waitUntil("the pages") { (list.adapter?.itemCount ?: 0) > 0 }
        // Robolectric doesn't lay out views by itself. Measuring and laying out at 1080 by 1920
        // creates the row views, so getChildAt(0) exists.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals("More", pages.title)
        assertEquals("Help & info", (list.getChildAt(0) as TextView).text.toString())
    }
}
