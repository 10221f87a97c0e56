/*
 * onCreate builds the five tabs once. Each tab pairs a menu id with its item's title, icon and
 * optional count stream, and with a factory reference that creates a new fragment every time the
 * tab is shown. Selecting a bar item replaces the container's fragment, tagged with the menu id,
 * and reselecting finds that tag to scroll the fragment to the top. Count streams update the bar's
 * badges on the main thread until onDestroy clears them. The first tab and the splash's messages
 * are applied only on a fresh start; after recreation the fragment manager restores the fragment
 * that was shown.
 */
package com.obvador.app.platform.presentation.main.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import app.menu.MenuHandler
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.obvador.app.platform.R
import com.obvador.app.platform.domain.entity.banner.BannerRequest
import com.obvador.app.platform.ui.tabs.factory.BottomNavigationItemProvider
import com.obvador.app.platform.ui.tabs.factory.TabFactory
import com.obvador.app.platform.ui.tabs.model.BottomNavigationItem
import com.obvador.platform.core.ui.BaseFragment
import dagger.android.AndroidInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The main screen: a bottom bar with the home, shop, swipe-to-hype, wishlist and account (or more)
 * tabs. Each tab's fragment comes from [TabFactory], its title and icon from
 * [BottomNavigationItemProvider]. It opens on the home tab, or on the shop tab when [EXTRA_TAB] is
 * [TAB_SHOP] (openShop). An error or a message handed over by the splash is shown once.
 */
open class BottomNavigationActivity : AppCompatActivity() {

    @Inject
    lateinit var tabFactory: TabFactory

    @Inject
    lateinit var itemProvider: BottomNavigationItemProvider

    private lateinit var tabs: List<Tab>

    private val disposables = CompositeDisposable()

    /**
     * Resolved through Koin on first use, with this activity as its parameter.
     */
    private val menuHandler: MenuHandler by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come before super.onCreate and before the tab list is built, because
        // that list reads tabFactory and itemProvider.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bottom_navigation)

        // Each fragment is a function reference, so a new fragment is created on every selection
        // rather than kept per tab.
        tabs = listOf(
            Tab(R.id.navigation_item_one, itemProvider.homeItem(), tabFactory::homeFragment),
            Tab(R.id.navigation_item_two, itemProvider.shopItem(), tabFactory::categoryFragment),
            Tab(R.id.navigation_item_three, itemProvider.swipeToHypeItem(), tabFactory::swipeToHypeFragment),
            Tab(R.id.navigation_item_four, itemProvider.wishListItem(), tabFactory::wishListFragment),
            Tab(R.id.navigation_item_five, itemProvider.accountOrMoreItem(), tabFactory::accountOrMoreFragment)
        )
        // The layout must contain this view, or the assertion throws.
        val bottomNavigation = findViewById<BottomNavigationView>(R.id.activity_bottom_navigation_view)!!
        tabs.forEach { tab ->
            bottomNavigation.menu.findItem(tab.id)?.setTitle(tab.item.title)?.setIcon(tab.item.icon)
            // Tabs without a count stream get no badge.
            tab.item.count?.let { count ->
                disposables.add(count.observeOn(AndroidSchedulers.mainThread()).subscribe({ number: Int ->
                    bottomNavigation.getOrCreateBadge(tab.id).apply {
                        this.number = number
                        // A count of 0 hides the badge; a count of 3 shows a badge reading 3.
                        isVisible = number > 0
                    }
                }, { _: Throwable -> }))
            }
        }
        // For an id with no matching tab, showTab returns false, and the bar leaves that item
        // unselected.
        bottomNavigation.setOnNavigationItemSelectedListener { menuItem -> showTab(menuItem) }
        // Reselecting does not replace the fragment; it only asks it to scroll to the top.
        bottomNavigation.setOnNavigationItemReselectedListener { menuItem -> scrollToTop(menuItem) }

        // On recreation, the saved state restores the selection and fragment, and the messages are
        // not shown again.
        if (savedInstanceState == null) {
            // An absent extra, or any value other than TAB_SHOP, opens home.
            val first = if (intent.getStringExtra(EXTRA_TAB) == TAB_SHOP) R.id.navigation_item_two else R.id.navigation_item_one
            bottomNavigation.selectedItemId = first
            showTab(bottomNavigation.menu.findItem(first))
            showMessages(bottomNavigation)
        }
    }

    /** Home, search, the bag with its badge, scan, more pages and my account (main_bottom_navigation). */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu handler fills the menu; super's return value decides whether the menu is shown.
        menuHandler.inflateMenu(menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The activity's own handling runs first; the menu handler only sees items that super did not
     * consume.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        super.onOptionsItemSelected(item) || menuHandler.onMenuItemSelected(item)

    override fun onDestroy() {
        // Clearing the badge subscriptions stops updates once the screen is destroyed.
        disposables.clear()
        super.onDestroy()
    }

    /**
     * What the banners of this screen ask for.
     */
    fun getBannerRequest(): BannerRequest = BannerRequest()

    private fun showTab(menuItem: MenuItem): Boolean {
        val tab = tabs.firstOrNull { it.id == menuItem.itemId } ?: return false
        // replace removes the fragment currently shown. The tag is the menu id as text, which
        // scrollToTop looks up. commitNow applies the change before showTab returns.
        supportFragmentManager.beginTransaction()
            .replace(R.id.activity_bottom_navigation_fragment_container, tab.fragment(), tab.id.toString())
            .commitNow()
        return true
    }

    /**
     * A missing fragment, or one that is not a BaseFragment, is ignored.
     */
    private fun scrollToTop(menuItem: MenuItem) {
        (supportFragmentManager.findFragmentByTag(menuItem.itemId.toString()) as? BaseFragment)?.scrollToTop()
    }

    private fun showMessages(view: BottomNavigationView) {
        // When both extras are set, only the error is shown: error "x" with message "y" shows "x".
        // With neither set, nothing is shown.
        listOfNotNull(intent.getStringExtra(EXTRA_ERROR), intent.getStringExtra(EXTRA_MESSAGE))
            .firstOrNull()
            ?.let { Snackbar.make(view, it, Snackbar.LENGTH_LONG).show() }
    }

    /**
     * Links a bar menu id to its display item and to a factory for its fragment.
     */
    private class Tab(val id: Int, val item: BottomNavigationItem, val fragment: () -> BaseFragment)

    companion object {
        const val EXTRA_ERROR = "error"
        const val EXTRA_MESSAGE = "message"
        const val EXTRA_TAB = "tab"
        /**
         * Compared with the EXTRA_TAB extra in onCreate to pick the first tab.
         */
        const val TAB_SHOP = "shop"

        /**
         * NEW_TASK with CLEAR_TASK starts this screen as the root of a fresh task above nothing
         * else. A null error or message reads back as null in showMessages and is skipped.
         */
        @JvmStatic
        fun createIntent(context: Context, error: String?, message: String?): Intent =
            Intent(context, BottomNavigationActivity::class.java)
                .putExtra(EXTRA_ERROR, error)
                .putExtra(EXTRA_MESSAGE, message)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
