/*
 * Hosts the account navigation graph under a toolbar and lets a Koin-provided MenuHandler manage
 * the options menu. The steps in onCreate must keep their order: the layout is set before the
 * toolbar and the lazily found NavController are used, since both look up views in it. Up
 * navigation first tries to pop the graph and falls back to the base activity when nothing is left
 * to pop.
 */
package com.obvador.platform.view.account.account.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.obvador.platform.core.ui.ActivityUtils
import com.obvador.platform.core.ui.BaseActivity
import com.obvador.platform.view.account.account.R
import app.menu.MenuHandler
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

/**
 * Activity that hosts the account navigation graph.
 */
open class AccountActivity : BaseActivity() {

    /**
     * The menu handler only receives items that the base class did not consume.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (!super.onOptionsItemSelected(item)) {
            menuController.onMenuItemSelected(item)
        } else {
            true
        }
    }

    /**
     * Resolved on the first menu callback from the Koin root scope, with this activity passed as a
     * parameter.
     */
    private val menuController: MenuHandler by lazy(LazyThreadSafetyMode.NONE) {
        getKoin()._scopeRegistry.rootScope.get { parametersOf(this) }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menu?.let { menuController.inflateMenu(it) }
        return super.onCreateOptionsMenu(menu)
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        ActivityUtils.setDefaultActionBarWithBackButton(this)
    }

    private val navController: NavController by lazy {
        findNavController(R.id.my_nav_host_fragment)
    }

    override fun navigateUp() {
        if (!navController.navigateUp()) {
            super.navigateUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.executeStandardTransition(this)
        setContentView(R.layout.activity_account)
        setupToolbar()
        navController.setGraph(R.navigation.account_nav_graph)
    }

    /**
     * The exit transition is started before the base class tears the activity down.
     */
    override fun onDestroy() {
        ActivityUtils.executeStandardExitTransition(this)
        super.onDestroy()
    }
}
