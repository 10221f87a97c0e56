/*
 * Hosts the categories navigation graph on a screen with a back-enabled toolbar, and passes
 * options menu work to an injected MenuHandler. onCreate runs the enter transition, inflates the
 * layout, sets up the toolbar and then sets the graph on the nav controller. The controller is
 * resolved lazily, and it must not be touched before setContentView because the nav host lives in
 * that layout. Back navigation tries the graph first and falls back to the base activity.
 */
package com.obvador.platform.view.catalogue.categoriesv2.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import app.menu.MenuHandler
import com.obvador.platform.core.ui.ActivityUtils
import com.obvador.platform.core.ui.BaseActivity
import com.obvador.platform.view.catalogue.categoriesv2.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * It handles the toolbar setup and hosts the categories navigation graph.
 */
class CategoriesActivity : BaseActivity() {

    /**
     * Lazy, so the lookup waits until onCreate has set the layout that holds the nav host
     * fragment.
     */
    private val navController by lazy { findNavController(R.id.my_nav_host_fragment) }
    /**
     * The activity itself is passed as the parameter when resolving the handler.
     */
    private val menuDelegate by inject<MenuHandler> { parametersOf(this) }

    private fun setUpToolbar() {
        val toolbar: Toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)
        ActivityUtils.setDefaultActionBarWithBackButton(this)
    }

    override fun navigateUp() {
        // navigateUp returns false when the graph has nowhere to go up to, such as on its start
        // destination, and only then does the base handling run.
        if (!navController.navigateUp()) {
            super.navigateUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.executeStandardTransition(this)
        setContentView(R.layout.activity_categories)
        setUpToolbar()
        navController.setGraph(R.navigation.categories_nav_graph)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // If the menu is null, the handler is skipped and the base result is still returned.
        menu?.also { menuDelegate.inflateMenu(it) }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        ActivityUtils.executeStandardExitTransition(this)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Items the base class does not consume go to the handler, and its result is returned as
        // is.
        return if (!super.onOptionsItemSelected(item)) {
            menuDelegate.onMenuItemSelected(item)
        } else {
            true
        }
    }
}
